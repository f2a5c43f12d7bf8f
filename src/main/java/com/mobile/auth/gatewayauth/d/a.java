/*
 * Gathers monitor records in memory as JSON: CUCCTokenCallback adds one after a successful answer,
 * and c moves the whole list into SharedPreferences while holding this same object's lock.
 */
package com.mobile.auth.gatewayauth.d;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.gatewayauth.model.MonitorRecord;

/** The app's one monitor: keeps each request's record until c saves them. */
public class a {
	/**
	 * Created lazily by a(Context); the synchronized factory keeps two threads from making two
	 * instances.
	 */
	private static a instance;
	final JSONArray records = new JSONArray();

	public static synchronized a a(Context context) {
		if (instance == null) {
			instance = new a();
		}
		return instance;
	}

	/**
	 * Each record becomes a JSONObject with the bean's properties (startTime, endTime, wholeMS,
	 * success) plus code and vendorKey. The method is synchronized on the same object c locks
	 * while saving, so no record is added halfway through a save.
	 */
	public synchronized void a(MonitorRecord record, String code, String vendorKey) {
		JSONObject json = (JSONObject) JSON.toJSON(record);
		json.put("code", code);
		json.put("vendorKey", vendorKey);
		records.add(json);
	}
}
