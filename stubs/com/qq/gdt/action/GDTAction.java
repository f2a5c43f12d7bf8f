package com.qq.gdt.action;

import android.util.Log;

import org.json.JSONObject;

/** Stand-in for GDT's action tracking (an ad service): each call writes one log line under tag GDTAction. */
public class GDTAction {
	private static final String TAG = "GDTAction";

	public static void logAction(String action) {
		Log.i(TAG, "logAction " + action);
	}

	public static void logAction(String action, JSONObject params) {
		Log.i(TAG, "logAction " + action + " " + params);
	}

	public static void setUserUniqueId(String id) {
		Log.i(TAG, "setUserUniqueId " + id);
	}
}
