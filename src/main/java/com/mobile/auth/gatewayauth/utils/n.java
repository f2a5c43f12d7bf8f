/*
 * Logs under the tag PhoneNumberAuth: c at info level for progress lines, b at error level for
 * stack traces.
 */
package com.mobile.auth.gatewayauth.utils;

import android.util.Log;

public class n {
	private static final String TAG = "PhoneNumberAuth";

	public static void c(String msg) {
		Log.i(TAG, msg);
	}

	public static void b(String msg) {
		Log.e(TAG, msg);
	}
}
