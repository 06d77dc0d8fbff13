/*
 * Dispatches a payment by PayOrder type to WeChat, Alipay, a Yeepay web page or Baidu, and funnels
 * outcomes into the Handler given at construction as 2001 for success or 2002 for failure. WeChat
 * and Baidu first fetch prepay data with a Volley request tagged with the activity, showing a
 * cancelable progress dialog that their listeners dismiss. Yeepay results arrive through
 * onActivityResult, which the owning activity has to forward. WeChat results arrive through the
 * static onWeChatPayResult.
 */
package torlatro.yongche.ui.pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;

import com.baidu.paysdk.api.BaiduPay;

import java.util.HashMap;
import java.util.Map;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.request.ChargeRequests;
import torlatro.yongche.i.net.VolleyManager;
import torlatro.yongche.util.DebugLog;

public class PayManager {

	Handler handler;
	
	Activity activity;

	// The manager whose WeChat payment is under way; WeChat answers through wxapi.WXPayEntryActivity.
	static PayManager weChatPay;

	/**
	 * Called by wxapi.WXPayEntryActivity with WeChat's result code: 0 paid gives 2001, any other
	 * code 2002 with the message.
	 */
	public static void onWeChatPayResult(int errCode, String message) {
		PayManager manager = weChatPay;
		// Cleared before the message is sent, so a repeated or late callback finds null and sends
		// nothing.
		weChatPay = null;
		if (manager != null) {
			if (errCode == 0) {
				manager.handler.sendEmptyMessage(2001);
			} else {
				manager.handler.obtainMessage(2002, message).sendToTarget();
			}
		}
	}

	public PayManager(Activity activity,Handler handler) {
		this.handler = handler;
		this.activity = activity;
	}

	final void startBaiduPay(String orderInfo) {
		Map<String, String> bundle = new HashMap<String, String>();
		BaiduPay.getInstance().doPay(activity, orderInfo, new BaiduPayCallback(this), bundle);
	}

	/**
	 * Only request code 101, the one startPay uses for Yeepay, is handled, and only RESULT_OK
	 * sends 2001; a cancel sends no message at all.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		DebugLog.info("resultCode:" + resultCode);

		switch (requestCode) {
		case 101:
			if (resultCode == Activity.RESULT_OK) {
				handler.sendEmptyMessage(2001);
			}
			break;
		}
	}

	/**
	 * Type 2 is WeChat, 3 Alipay, 4 and 5 Yeepay with charge_type 2 and 1, 6 Baidu; a null order
	 * or any other type does nothing. For Alipay, id becomes out_trade_no and orderId the body
	 * field.
	 */
	public void startPay(PayOrder o, String id, String price, String

	url, String subject, String orderId, int orderPay) {
		if (o == null) {
			return;
		}
		switch (o.getType()) {
		case 2:
			ProgressDialog loading = ProgressDialog.show(activity, "正在启动微信支付……", null, true, true);
			VolleyManager.addRequestWithTag(ChargeRequests.prepayRequest(id, orderPay, new WeChatPayListener(
					PayManager.this, loading), new WeChatErrorListener(PayManager.this, activity, loading)),
					activity);
			break;
		case 3:
			AlipayPay.pay(activity, handler, id, subject, orderId, price, url);
			break;
		case 4:
			// orderPay is concatenated into the pattern before formatting; e.g. id "88" and
			// orderPay 1 give yeepayNotifyUrl?charge_id=88&charge_type=2&order_pay=1.
			String yeePayUrl = String.format("%s?charge_id=%s&charge_type=2&order_pay=" + orderPay,
					AppConfig.yeepayNotifyUrl, id);
			DebugLog.info("yeePayUrl:" + yeePayUrl);
			YeepayActivity_.intentBuilder(activity).url(yeePayUrl).startForResult(101);
			break;
		case 5:
			yeePayUrl = String.format("%s?charge_id=%s&charge_type=1&order_pay=" + orderPay, AppConfig.yeepayNotifyUrl,
					id);
			DebugLog.info("yeePayUrl:" + yeePayUrl);
			YeepayActivity_.intentBuilder(activity).url(yeePayUrl).startForResult(101);
			break;
		case 6:
			ProgressDialog baiduLoading = ProgressDialog.show(activity, "正在启动百度支付……", null, true, true);
			VolleyManager.addRequestWithTag(ChargeRequests.bfbPrepayRequest(id, new BaiduPayListener(PayManager.this,
					baiduLoading), new BaiduErrorListener(PayManager.this, activity, baiduLoading)), activity);
			break;
		default:
			break;
		}
	}

}
