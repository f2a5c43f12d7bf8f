package com.quicksdk.net;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Stand-in for QuickSDK's billing server client. It never reaches a server and always answers
 * that the order is unpaid.
 */
public class Connect {
	private static final Connect INSTANCE = new Connect();

	protected Connect() {
	}

	public static Connect getInstance() {
		return INSTANCE;
	}

	public ApiResult<JSONObject> extramsNetApi(Context context, String path, HashMap<String, Object> params) throws Exception {
		JSONObject data = new JSONObject().put("order_no", params.get("order_no")).put("pay_status", "0");
		return new ApiResult<>(true, null, data);
	}
}
