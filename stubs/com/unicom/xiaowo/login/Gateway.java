package com.unicom.xiaowo.login;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for China Unicom's operator sign-in: it reaches no operator, and answers from the
 * device's line number with a new access code and token, or with resultCode 1 when there is none.
 */
public class Gateway {
	public static void getAccessCode(Context context, a_2 callback) {
		String line = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
		JSONObject answer = new JSONObject();
		try {
			if (TextUtils.isEmpty(line) || line.length() < 7) {
				answer.put("resultCode", 1).put("resultMsg", "no line number");
			} else {
				JSONObject data = new JSONObject()
						.put("accessCode", UUID.randomUUID().toString())
						.put("mobile", line.substring(0, 3) + "****" + line.substring(line.length() - 4))
						.put("access_token", UUID.randomUUID().toString());
				answer.put("resultCode", 0).put("resultMsg", "ok").put("resultData", data);
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		callback.a(answer.toString());
	}
}
