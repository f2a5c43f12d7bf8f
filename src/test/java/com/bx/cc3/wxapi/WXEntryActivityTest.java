/*
 * Checks that WXEntryActivity, started with a WeChat answer extra, logs the extras under the
 * QGWXEntryActivity tag and finishes at once.
 */
package com.bx.cc3.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	@Test
	public void handsTheWeChatAnswerToQuickGameAndCloses() {
		Intent answer = new Intent().putExtra("_wxapi_baseresp_errcode", 0);
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, answer).create().get();
		assertTrue(activity.isFinishing());
		// The expected text is the extras Bundle's toString after the "WeChat answer: " prefix,
		// taken from the first line under that tag.
		assertEquals("WeChat answer: Bundle[{_wxapi_baseresp_errcode=0}]", ShadowLog.getLogsForTag("QGWXEntryActivity").get(0).msg);
	}
}
