package com.quicksdk.ex;

import android.util.Log;

/** Stand-in for QuickSDK's error reporting: logs the stack trace. */
public class ExUtils {
	public static void printThrowableInfo(Throwable t) {
		Log.e("ExUtils", Log.getStackTraceString(t));
	}
}
