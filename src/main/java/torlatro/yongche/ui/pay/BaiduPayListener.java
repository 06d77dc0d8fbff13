/*
 * Handles the Baidu prepay response: closes the progress dialog, then passes the map's orderInfo
 * string to PayManager.startBaiduPay.
 */
package torlatro.yongche.ui.pay;

import android.app.ProgressDialog;

import com.android.volley.Response;

import java.util.Map;

import torlatro.yongche.util.DebugLog;

class BaiduPayListener implements Response.Listener<Map> {

	private final PayManager payManager;
	private final ProgressDialog dialog;

	BaiduPayListener(PayManager payManager, ProgressDialog dialog) {
		this.payManager = payManager;
		this.dialog = dialog;
	}

	@Override
	public void onResponse(Map orderInfo) {
		dialog.dismiss();
		// A null map only closes the dialog, so no 2001 or 2002 reaches the handler on that path.
		if (orderInfo != null) {
			String orderInfoStr = (String) orderInfo.get("orderInfo");
			String sign = (String) orderInfo.get("sign");
			DebugLog.info("baidu OrderInfo:" + orderInfoStr);
			payManager.startBaiduPay(orderInfoStr);
		}
	}

}
