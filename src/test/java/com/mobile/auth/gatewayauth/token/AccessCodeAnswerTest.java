/*
 * Runs CUCCTokenRequest through its modes against the line number set on Robolectric's
 * TelephonyManager and checks what reaches the listener. Results land in got as "ok ..." or
 * "failed ...", and only() asserts and consumes exactly one result per step. Modes 1, 2 and 4
 * cover the send, sendMobile and pre-login cache paths. The last test covers a missing line,
 * unparsable text and a missing tokenListener.
 */
package com.mobile.auth.gatewayauth.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.gatewayauth.model.MonitorRecord;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessCodeAnswerTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final List<String> got = new ArrayList<>();
	/**
	 * The same listener serves both roles; each result gets an "ok " or "failed " prefix.
	 */
	private final TokenListener listener = new TokenListener() {
		@Override
		public void onTokenSuccess(String result) {
			got.add("ok " + result);
		}

		@Override
		public void onTokenFailed(String result) {
			got.add("failed " + result);
		}
	};

	@Before
	public void setLine() {
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		setLine("13812345678");
	}

	private void setLine(String line) {
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(line);
	}

	private CUCCTokenRequest run(int mode) {
		CUCCTokenRequest auth = new CUCCTokenRequest(app, "vk1", "csrf1", mode, listener, listener);
		// The assertions right after start() need the callback to have run within start().
		auth.start();
		return auth;
	}

	/** The one result the listener got, which must start with the given word. */
	private String only(String word) {
		assertTrue(got.toString(), got.size() == 1 && got.get(0).startsWith(word + " "));
		// For example, "ok CUCC" with word "ok" passes and returns "CUCC", which leaves got empty
		// for the next step.
		return got.remove(0).substring(word.length() + 1);
	}

	@Test
	public void mode1SendsEncodedValidationRequest() {
		CUCCTokenRequest auth = run(1);
		// The success result decodes from Base64 to the request JSON, whose accessCode must equal
		// the token the request kept.
		JSONObject request = JSON.parseObject(new String(Base64.decode(only("ok"), Base64.DEFAULT)));
		assertEquals(auth.token, request.getString("accessCode"));
		assertEquals("csrf1", request.getString("csrf"));
		assertEquals("vk1", request.getString("vendorKey"));
		assertEquals(app.getPackageName(), request.getString("packageName"));
	}

	@Test
	public void mode2ReportsMobileAndAccessCode() {
		CUCCTokenRequest auth = run(2);
		JSONObject result = JSON.parseObject(only("ok"));
		assertEquals("138****5678", result.getString("mobile"));
		// auth.e holds the access code the callback took from the answer.
		assertEquals(auth.e, result.getString("accessCode"));
	}

	@Test
	public void mode4FillsPreLoginCache() {
		long before = System.currentTimeMillis();
		CUCCTokenRequest auth = run(4);
		assertEquals("CUCC", only("ok"));
		assertEquals(auth.e, auth.o.get("preLoginAccesscode"));
		assertEquals("138****5678", auth.o.get("preLoginPhone"));
		long expiry = (Long) auth.o.get("preLoginExpiredTime");
		// The expiry must be 600000 ms past some moment between before and the end of the run.
		assertTrue(expiry >= before + 600000L && expiry <= System.currentTimeMillis() + 600000L);
	}

	@Test
	public void failuresReachTheTokenListener() {
		// A null line gives resultCode 1 and resultMsg "no line number", which are reported with
		// code "1".
		setLine(null);
		run(1);
		JSONObject noLine = JSON.parseObject(only("failed"));
		assertEquals("1", noLine.getString("code"));
		assertTrue(noLine.getString("msg").endsWith("no line number"));

		CUCCTokenRequest auth = new CUCCTokenRequest(app, "vk1", "csrf1", 1, listener, listener);
		// The callback is driven directly without start(), so l is set by hand because fail writes
		// to it.
		auth.l = new MonitorRecord();
		// Unparsable text leaves the parsed answer null, and the raw text comes back as result.
		new CUCCTokenCallback(auth).a("not json");
		assertEquals("not json", JSON.parseObject(only("failed")).getString("result"));

		new CUCCTokenRequest(app, "vk1", "csrf1", 1, null, listener).start();
		// With a null tokenListener the callback returns before reporting anything, so got stays
		// empty.
		assertEquals(List.of(), got);
	}
}
