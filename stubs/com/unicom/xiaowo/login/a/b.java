package com.unicom.xiaowo.login.a;

import android.util.Base64;

/** Stand-in for China Unicom's sign-in SDK encryption: Base64 of the bytes. */
public class b {
	public static String a(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
