/*
 * Checks the GDT plug-ins through the GDTAction log lines they produce, read back from ShadowLog.
 * Config comes from the system properties isTrueAmount and reportLimit, which each test sets and
 * clearConfig removes. The pay tests compare the reported price for given amounts and whether
 * polling starts. With PaidConnect swapped in, they also check the PURCHASE line.
 */
package com.qk.plugin.gdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.net.ApiResult;
import com.quicksdk.net.Connect;
import com.quicksdk.plugin.PluginStatus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GdtPluginsTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

	/** Test-only billing answer: the order is paid. */
	static class PaidConnect extends Connect {
		@Override
		public ApiResult<JSONObject> extramsNetApi(Context context, String path, HashMap<String, Object> params) throws Exception {
			return new ApiResult<>(true, null, new JSONObject().put("order_no", params.get("order_no")).put("pay_status", "1"));
		}
	}

	/**
	 * Collects the messages under the GDTAction tag, in the order they were logged.
	 */
	private static List<String> gdt() {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GDTAction")) {
			lines.add(item.msg);
		}
		return lines;
	}

	private static OrderInfo order(double amount) {
		OrderInfo order = new OrderInfo();
		order.setAmount(amount);
		return order;
	}

	/**
	 * Clears the log first, so the first GDTAction line is this call's COMPLETE_ORDER line.
	 */
	private static int price(OnPayPlugin plugin, double amount) throws Exception {
		ShadowLog.clear();
		plugin.callPlugin(null, null, order(amount), null, "qk1");
		String line = gdt().get(0);
		assertTrue(line, line.startsWith("logAction COMPLETE_ORDER "));
		// The prefix "logAction COMPLETE_ORDER " is 25 characters, so the rest is the params JSON.
		return new JSONObject(line.substring(25)).getInt("price");
	}

	/**
	 * Looks for a line starting with errreportLimitor under the com.qk.plugin tag since the last
	 * ShadowLog.clear.
	 */
	private static boolean polled() {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("com.qk.plugin")) {
			if (item.msg.startsWith("errreportLimitor")) {
				return true;
			}
		}
		return false;
	}

	@After
	public void clearConfig() {
		// The properties are JVM-wide, so they are removed to keep one test's config out of the
		// next.
		System.clearProperty("isTrueAmount");
		System.clearProperty("reportLimit");
	}

	@Test
	public void resumeLogsStartApp() {
		new OnActivityOnResumePlugin().callPlugin(activity);
		assertEquals(List.of("logAction START_APP"), gdt());
	}

	@Test
	public void loginReportsSuccessWithUserOrFailure() {
		UserInfo user = new UserInfo();
		user.setUID("42");
		user.setUserName("ann");
		new AfterLoginPlugin().callPlugin(activity, PluginStatus.LOGIN_SUCCESS, user);
		String user42 = " {\"username\":\"ann\",\"uid\":\"42\"}";
		// One successful login gives three lines in this order, with the same user JSON on the
		// first two.
		assertEquals(List.of("logAction ACTION_LOGIN_SUCCESS" + user42, "logAction REGISTER" + user42, "setUserUniqueId 42"), gdt());

		ShadowLog.clear();
		new AfterLoginPlugin().callPlugin(activity, PluginStatus.LOGIN_FAILED, null);
		assertEquals(List.of("logAction ACTION_LOGIN_FAILED {\"message\":\"login failed\"}"), gdt());
	}

	@Test
	public void payReportsTierPriceWhenTrueAmountIsSet() throws Exception {
		System.setProperty("isTrueAmount", "1");
		OnPayPlugin plugin = new OnPayPlugin();
		// With isTrueAmount "1", 14.99 reports 600, 50 reports 1000 and 100 reports 1500.
		assertEquals(600, price(plugin, 14.99));
		assertEquals(1000, price(plugin, 50));
		assertEquals(1500, price(plugin, 100));
	}

	@Test
	public void payReportsWholeAmountAndPollsAboveReportLimit() throws Exception {
		OnPayPlugin plugin = new OnPayPlugin();
		System.setProperty("reportLimit", "10");
		// With reportLimit 10, 12.5 reports 1200 and starts polling, while 10.5 reports 1000 and
		// does not.
		assertEquals(1200, price(plugin, 12.5));
		assertTrue(polled());
		assertEquals(1000, price(plugin, 10.5));
		assertFalse(polled());
	}

	@Test
	public void paidOrderLogsPurchase() throws Exception {
		OnPayPlugin plugin = new OnPayPlugin();
		// The private connect field is swapped for PaidConnect by reflection.
		Field connect = OnPayPlugin.class.getDeclaredField("connect");
		connect.setAccessible(true);
		connect.set(plugin, new PaidConnect());
		plugin.callPlugin(activity, null, order(30), null, "qk7");
		// Waits up to 100 × 50 ms, 5 seconds in all, for the second line, since the PURCHASE line
		// may come after callPlugin returns.
		for (int i = 0; i < 100 && gdt().size() < 2; i++) {
			Thread.sleep(50);
		}
		// The first GDTAction line is COMPLETE_ORDER; the second reports the paid order of 30 as
		// value 3000.
		assertEquals("logAction PURCHASE {\"value\":3000}", gdt().get(1));
	}
}
