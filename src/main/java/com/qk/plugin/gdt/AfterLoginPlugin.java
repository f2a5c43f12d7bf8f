/*
 * Reports the login result as tracking actions through GDTAction. On success it sends two actions
 * carrying the user name and UID, and registers the UID as the unique user id. Otherwise it sends
 * a single failure action with a fixed message.
 */
package com.qk.plugin.gdt;

import android.util.Log;

import com.qq.gdt.action.GDTAction;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.plugin.IPlugin;
import com.quicksdk.plugin.PluginStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterLoginPlugin implements IPlugin{
	
	@Override
	public void callPlugin(Object... params) {
		Log.d("com.qk.plugin", "call AfterLoginPlugin");
		// params[1] holds the login status; params[2] is read as the user info only when the
		// status is LOGIN_SUCCESS.
		PluginStatus status = (PluginStatus) params[1];
		JSONObject actionParam = new JSONObject();

		try {
			if (status == PluginStatus.LOGIN_SUCCESS) {
				UserInfo userInfo = (UserInfo) params[2];

				actionParam.put("username", userInfo.getUserName());
				actionParam.put("uid", userInfo.getUID());

				GDTAction.logAction("ACTION_LOGIN_SUCCESS", actionParam);
				GDTAction.logAction("REGISTER", actionParam);

				GDTAction.setUserUniqueId(userInfo.getUID());
			} else {
				actionParam.put("message", "login failed");
				GDTAction.logAction("ACTION_LOGIN_FAILED", actionParam);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
