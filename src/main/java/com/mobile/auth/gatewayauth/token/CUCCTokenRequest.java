package com.mobile.auth.gatewayauth.token;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.gatewayauth.model.MonitorRecord;
import com.mobile.auth.gatewayauth.utils.b;
import com.unicom.xiaowo.login.Gateway;

import java.util.HashMap;

/**
 * Asks China Unicom for an access code; CUCCTokenCallback handles the answer according to the
 * mode n_2 (1 token, 2 mobile and access code, 3 access token, 4 pre-login cache).
 */
public class CUCCTokenRequest {
	public Context c_3;
	public String a_4;
	public String m;
	public int n_2;
	public TokenListener g_3;
	public TokenListener h_2;
	public MonitorRecord l;
	public String d_3, e, f;
	public HashMap<String, Object> o;

	public CUCCTokenRequest(Context context, String vendorKey, String csrf, int mode, TokenListener tokenListener, TokenListener preLoginListener) {
		this.c_3 = context;
		this.a_4 = vendorKey;
		this.m = csrf;
		this.n_2 = mode;
		this.g_3 = tokenListener;
		this.h_2 = preLoginListener;
	}

	public void b() {
		l = new MonitorRecord();
		l.setStartTime(b.a());
		Gateway.getAccessCode(c_3, new CUCCTokenCallback(this));
	}

	void a(String result, String code, String msg) {
		l.setSuccess(false);
		g_3.onTokenFailed(new JSONObject().fluentPut("code", code).fluentPut("msg", msg).fluentPut("result", result).toJSONString());
	}

	// The app's server exchanges the token for the number.
	void d(String token) {
		g_3.onTokenSuccess(token);
	}

	void f() {
		g_3.onTokenSuccess(new JSONObject().fluentPut("mobile", f).fluentPut("accessCode", e).toJSONString());
	}
}
