/*
 * Starts one access-code request and holds its state. start() creates the monitor record and hands
 * a CUCCTokenCallback to Gateway.getAccessCode; the callback writes what it finds into the public
 * fields and calls fail, send or sendMobile. Those three report to tokenListener, while mode 4
 * success goes to preLoginListener.
 */
package com.mobile.auth.gatewayauth.token;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.gatewayauth.model.MonitorRecord;
import com.mobile.auth.gatewayauth.utils.b;
import com.unicom.xiaowo.login.Gateway;

import java.util.HashMap;

/**
 * Asks China Unicom for an access code; CUCCTokenCallback handles the answer according to the
 * mode (1 token, 2 mobile and access code, 3 access token, 4 pre-login cache).
 */
public class CUCCTokenRequest {
	public Context context;
	public String vendorKey;
	public String csrf;
	public int mode;
	public TokenListener tokenListener;
	public TokenListener preLoginListener;
	/**
	 * Null until start(). fail and the success paths write to it, so the callback must not run
	 * before start() unless a record is set by hand.
	 */
	public MonitorRecord l;
	/**
	 * The callback fills token in modes 1 and 3, and f (the mobile) and e (the access code) in
	 * modes 2 and 4.
	 */
	public String token, e, f;
	/**
	 * The pre-login cache, filled in mode 4 and set to null in mode 3.
	 */
	public HashMap<String, Object> o;

	public CUCCTokenRequest(Context context, String vendorKey, String csrf, int mode, TokenListener tokenListener, TokenListener preLoginListener) {
		this.context = context;
		this.vendorKey = vendorKey;
		this.csrf = csrf;
		this.mode = mode;
		this.tokenListener = tokenListener;
		this.preLoginListener = preLoginListener;
	}

	/**
	 * Each call starts a new record, so a repeated start() times only the latest request.
	 */
	public void start() {
		l = new MonitorRecord();
		l.setStartTime(b.a());
		Gateway.getAccessCode(context, new CUCCTokenCallback(this));
	}

	void fail(String result, String code, String msg) {
		l.setSuccess(false);
		// The failure text is JSON, for example {"code":"1","msg":"...","result":"<answer>"}. The
		// record is marked failed, but fail itself does not add it to the monitor.
		tokenListener.onTokenFailed(new JSONObject().fluentPut("code", code).fluentPut("msg", msg).fluentPut("result", result).toJSONString());
	}

	// The app's server exchanges the request for the number.
	void send(String request) {
		// The encoded request is passed on to tokenListener as the success result.
		tokenListener.onTokenSuccess(request);
	}

	void sendMobile() {
		// For example {"mobile":"138****5678","accessCode":"<e>"}.
		tokenListener.onTokenSuccess(new JSONObject().fluentPut("mobile", f).fluentPut("accessCode", e).toJSONString());
	}
}
