/*
 * Writes the current time as yyyy-MM-dd HH:mm:ss.SSS and parses such text back to epoch
 * milliseconds, which the callback uses to work out wholeMS.
 */
package com.mobile.auth.gatewayauth.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class b {
	private static final String FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

	public static String a() {
		// A new formatter per call means no SimpleDateFormat instance is shared between threads.
		return new SimpleDateFormat(FORMAT, Locale.US).format(new Date());
	}

	public static long a(String time) {
		try {
			return new SimpleDateFormat(FORMAT, Locale.US).parse(time).getTime();
		} catch (ParseException e) {
			n.b(h.a(e));
			// Unparsable text is logged and gives 0.
			return 0;
		}
	}
}
