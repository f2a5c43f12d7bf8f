/*
 * Reports a placed order as a COMPLETE_ORDER action, then confirms the payment in the background
 * before reporting PURCHASE. callPlugin derives the reported value from the order amount, either
 * as a tier or as the truncated amount, and multiplies it by 100. It hands that value to
 * pollPayStatus, which starts a thread that queries the payment status endpoint up to seven times.
 * The thread reads mActivity, so callPlugin must set it before polling starts.
 */
package com.qk.plugin.gdt;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.qq.gdt.action.GDTAction;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExUtils;
import com.quicksdk.net.ApiResult;
import com.quicksdk.net.Connect;
import com.quicksdk.plugin.IPlugin;
import com.quicksdk.utility.AppConfig;

import java.util.HashMap;

import org.json.JSONObject;

public class OnPayPlugin implements IPlugin{
	public Activity mActivity = null;
	private Connect connect = Connect.getInstance();
	/**
	 * Overwritten on every call; the polling thread receives its own copy as an argument, so a
	 * later order can't change an earlier report.
	 */
	int amount;
	Handler handelHandler;
	@Override
	public void callPlugin(Object... params) {

		Log.d("com.qk.plugin", "call OnPayPlugin");
		try {
            mActivity = (Activity) params[0];
            OrderInfo orderInfo = (OrderInfo) params[2];
            // Expected layout: params[0] is the activity, params[2] is the order and params[4] is
            // the SDK's order id.
            String sdkOrderID = (String) params[4];
            //isTrueAmount为1时按金额档位上报
            if(AppConfig.getInstance().getConfigValue("isTrueAmount").equals("1") ) {
                //如不满15，每笔订单上报6
                if( (int)orderInfo.getAmount()> 0 && (int)orderInfo.getAmount()< 15 ) {
                    amount = 6;
                }else if( (int)orderInfo.getAmount()>= 15 && (int)orderInfo.getAmount()< 100 ) {
                    //15 to 99.99, 每笔订单上报10
                    amount = 10;
                }else {
                    // 其余情况, 每笔订单上报15
                    amount = 15;
                }
                JSONObject actionParam = new JSONObject();

                // Price is the tier times 100: an order of 50 gets tier 10 and price 1000, and the
                // same value is passed on to polling.
                actionParam.put("price", amount*100);
                actionParam.put("goodsId", orderInfo.getGoodsID());
                actionParam.put("goodsName",orderInfo.getGoodsName());
                actionParam.put("cpOrderId",orderInfo.getCpOrderID());
                actionParam.put("qkOrderId", sdkOrderID);
                GDTAction.logAction("COMPLETE_ORDER", actionParam);

                Log.e("com.qk.plugin","zongjia："+amount*100);
                pollPayStatus(sdkOrderID, amount*100);
            }else {
                JSONObject actionParam = new JSONObject();
                // The fraction is dropped before scaling, so 9.99 reports a price of 900.
                amount = (int) orderInfo.getAmount();
                actionParam.put("price", amount*100);
                actionParam.put("goodsId", orderInfo.getGoodsID());
                actionParam.put("goodsName",orderInfo.getGoodsName());
                actionParam.put("cpOrderId",orderInfo.getCpOrderID());
                actionParam.put("qkOrderId", sdkOrderID);
                GDTAction.logAction("COMPLETE_ORDER", actionParam);

                Log.e("com.qk.plugin","zongjia："+amount*100);
                // With a non-empty reportLimit, payment is polled only when the truncated amount
                // exceeds it; for example, limit 30 skips an order of 30.5 (truncated to 30). A
                // limit that can't be parsed throws into the outer catch after COMPLETE_ORDER has
                // already been sent.
                if (!AppConfig.getInstance().getConfigValue("reportLimit").equals("")) {
                    int limit = Integer.valueOf(AppConfig.getInstance().getConfigValue("reportLimit"));
                    if (amount > limit && orderInfo.getAmount() > limit) {
                        pollPayStatus(sdkOrderID, amount * 100);
                        Log.d("com.qk.plugin", "errreportLimitor = " + limit + "amount: " + amount);
                    }
                } else {
                    pollPayStatus(sdkOrderID, amount*100);
                }
                Log.d("com.qk.plugin", "eportLimitor = " + AppConfig.getInstance().getConfigValue("reportLimit") + "amount: " + amount);
            }
		} catch (Exception ignor) {
			ignor.printStackTrace();
		}
	}


	private void pollPayStatus(String sdkOrderID, int am){
		// A separate thread is used because each attempt blocks on the network call and then
		// sleeps for minutes.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Log.i("com.qk.plugin", "订单号："+ sdkOrderID);
				for (int i = 0; i < 7; i++){
					try {
						HashMap<String, Object> paramsMap = new HashMap<>();
						paramsMap.put("order_no", sdkOrderID);
						ApiResult<JSONObject> result = connect.extramsNetApi(mActivity, "/v2/users/checkpaystatus", paramsMap);
						Log.i("com.qk.plugin", "完成:" + result.getResult());
						if (!result.getResult()) {
							Log.e("com.qk.plugin", "error = " + result.getError());
						} else {
							JSONObject json = result.getData();
							String pay_statu = json.getString("pay_status");
							Log.i("com.qk.plugin", "result = " + json.toString());
							// Only status "1" counts as paid. Any other status, an error result or
							// an exception moves on to the next attempt.
							if (pay_statu.equalsIgnoreCase("1")) {
								JSONObject actionParam = new JSONObject();
								actionParam.put("value", am);
								Log.e("com.qk.plugin","zongjia："+am);
								GDTAction.logAction("PURCHASE", actionParam);
								// Setting i to 999 ends the loop after this pass, and because it
								// is above 10 it also skips the sleep below.
								i = 999;
							}
						}
					} catch (Exception e) {
						Log.e("com.qk.plugin", e.toString());
						ExUtils.printThrowableInfo(e);
					}
					if (i < 10) {
						try {
							// 前5次间隔1分钟，之后间隔3分钟
							if (i < 5) {
								Thread.sleep(60 * 1000);
							}else {
								Thread.sleep(180 * 1000);
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}).start();
	}

}
