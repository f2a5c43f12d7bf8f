/*
 * Reads the SIM operator code from TelephonyManager; the mode 4 callback path stores it as
 * preLoginVendor.
 */
package com.mobile.auth.gatewayauth.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class i {
	/** The SIM's operator code (MCC and MNC). */
	public static String a(Context context) {
		return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
	}
}
