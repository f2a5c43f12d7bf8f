package com.unicom.xiaowo.login;

/** Stand-in for China Unicom's sign-in SDK: the access-code answer callback. */
public interface a_2 {
	void a(String result);
}
