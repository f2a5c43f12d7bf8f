/*
 * Gives today's date as yyyy-MM-dd in the device time zone, which the callback stores as
 * preLoginValidData.
 */
package com.mobile.auth.gatewayauth.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class d {
	public static String a() {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
	}
}
