/*
 * Drives the plug-ins, the WeChat answer activity and the Unicom access-code request once in a
 * Robolectric run, printing what each produces instead of asserting. Log output goes to standard
 * output, so the GDT lines appear next to the printed token results. The steps run in order on one
 * resumed activity: resume, login, pay, the WeChat answer, then a mode 4 and a mode 1 access-code
 * request.
 */
package com.alnetro.gdt001;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.bx.cc3.wxapi.WXEntryActivity;
import com.mobile.auth.gatewayauth.token.CUCCTokenRequest;
import com.mobile.auth.gatewayauth.token.TokenListener;
import com.qk.plugin.gdt.AfterLoginPlugin;
import com.qk.plugin.gdt.OnActivityOnResumePlugin;
import com.qk.plugin.gdt.OnPayPlugin;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.plugin.PluginStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Plays QuickSDK, WeChat and the auth SDK's caller; run with mvn -q test -Dtest=HostExample. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	@Test
	public void run() {
		// Sends every log line to standard output as well, so the GDTAction and PhoneNumberAuth
		// lines show up in the run.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).create().resume().get();

		new OnActivityOnResumePlugin().callPlugin(activity);
		UserInfo user = new UserInfo();
		user.setUID("10001");
		user.setUserName("player1");
		new AfterLoginPlugin().callPlugin(activity, PluginStatus.LOGIN_SUCCESS, user);
		OrderInfo order = new OrderInfo();
		order.setAmount(30);
		order.setGoodsID("gem60");
		order.setGoodsName("60 gems");
		order.setCpOrderID("cp-1");
		new OnPayPlugin().callPlugin(activity, null, order, null, "qk-1");

		// The extra errcode 0 is the answer WXEntryActivityTest checks: the activity logs it and
		// finishes.
		Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("_wxapi_baseresp_errcode", 0)).create();

		Application app = RuntimeEnvironment.getApplication();
		// Gateway.getAccessCode reads the line number through TelephonyManager, so the permission
		// and the number are set before any request.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		// This number gives the masked mobile "138****5678": its first 3 and last 4 digits around
		// four asterisks.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13812345678");
		// The same listener serves as tokenListener and preLoginListener, so mode 4's "CUCC" and
		// mode 1's encoded request print alike.
		TokenListener listener = new TokenListener() {
			@Override
			public void onTokenSuccess(String result) {
				System.out.println("token success: " + result);
			}

			@Override
			public void onTokenFailed(String result) {
				System.out.println("token failed: " + result);
			}
		};
		CUCCTokenRequest preLogin = new CUCCTokenRequest(app, "vendor-key", "csrf-1", 4, listener, listener);
		preLogin.start();
		// o is read right after start(), so it shows the cache only because the callback already
		// ran inside start().
		System.out.println("pre-login cache: " + preLogin.o);
		new CUCCTokenRequest(app, "vendor-key", "csrf-1", 1, listener, listener).start();
	}
}
