/*
 * Supplies the device model from Build.MODEL, which is sent as the validation request's
 * deviceType.
 */
package com.mobile.auth.gatewayauth.utils;

import android.os.Build;

public class j {
	public static String a() {
		return Build.MODEL;
	}
}
