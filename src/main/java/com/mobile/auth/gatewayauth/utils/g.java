/*
 * Builds the validation request's JSON text from a random request id, the VaildRequest's
 * properties and the app's package name.
 */
package com.mobile.auth.gatewayauth.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.gatewayauth.model.VaildRequest;

import java.util.UUID;

public class g {
	/** A new request id. */
	public static String a() {
		// A UUID's 36 characters lose their 4 dashes, which leaves 32 hex digits.
		return UUID.randomUUID().toString().replace("-", "");
	}

	/** The request as JSON text, with its id and the app's package name. */
	public static String a(Context context, String id, VaildRequest request) {
		// fastjson maps the bean through its getters, which gives the keys accessCode, csrf,
		// deviceType, osType and vendorKey before the two added here.
		JSONObject json = (JSONObject) JSON.toJSON(request);
		json.put("requestId", id);
		json.put("packageName", context.getPackageName());
		return json.toJSONString();
	}
}
