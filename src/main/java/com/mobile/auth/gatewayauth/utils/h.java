/*
 * Turns a throwable into its full stack-trace text so n.b can log it.
 */
package com.mobile.auth.gatewayauth.utils;

import android.util.Log;

public class h {
	public static String a(Throwable t) {
		return Log.getStackTraceString(t);
	}
}
