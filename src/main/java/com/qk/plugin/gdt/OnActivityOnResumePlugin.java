/*
 * Sends a START_APP tracking action on every invocation, whatever parameters are passed.
 */
package com.qk.plugin.gdt;

import android.app.Activity;
import android.util.Log;

import com.qq.gdt.action.GDTAction;
import com.quicksdk.plugin.IPlugin;

public class OnActivityOnResumePlugin implements IPlugin{

	@Override
	public void callPlugin(Object... params) {
		Activity activity = (Activity) params[0];
		Log.e("qk.","OnActivityOnResumePlugin");
		GDTAction.logAction("START_APP");
	}

}
