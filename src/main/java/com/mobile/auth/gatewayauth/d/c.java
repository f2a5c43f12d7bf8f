/*
 * Moves the monitor's in-memory records into the private preferences file gatewayauth_monitor
 * under key records, appending them to whatever JSON array is already saved there.
 */
package com.mobile.auth.gatewayauth.d;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

/** Saves what the monitor keeps into the app's SharedPreferences, then clears the monitor. */
public class c {
	public static void a(Context context) {
		a monitor = a.a(context);
		SharedPreferences prefs = context.getSharedPreferences("gatewayauth_monitor", Context.MODE_PRIVATE);
		// Holding the monitor's lock keeps a.a from adding a record between the copy and the
		// clear, where it would be lost.
		synchronized (monitor) {
			// A missing key reads as "[]", so the first save starts from an empty array; for
			// example, 2 saved records plus 3 held in memory give 5.
			JSONArray saved = JSON.parseArray(prefs.getString("records", "[]"));
			saved.addAll(monitor.records);
			prefs.edit().putString("records", saved.toJSONString()).apply();
			// Clearing after the save keeps the next call from appending the same records again.
			monitor.records.clear();
		}
	}
}
