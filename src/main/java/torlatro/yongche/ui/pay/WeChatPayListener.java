/*
 * Takes the WeChat prepay request from the server and, after closing the progress dialog, hands it
 * to the WeChat client. The response's app id is stored in AppConfig and read back to create and
 * register the API. The manager is parked in PayManager.weChatPay so the later result can reach
 * its handler.
 */
package torlatro.yongche.ui.pay;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.util.DebugLog;

class WeChatPayListener implements Response.Listener<PayReq> {

	private final PayManager payManager;
	private final ProgressDialog dialog;

	WeChatPayListener(PayManager payManager, ProgressDialog dialog) {
		this.payManager = payManager;
		this.dialog = dialog;
	}

	@Override
	public void onResponse(PayReq req) {
		dialog.dismiss();
		// A null request, one failing checkArgs, a missing client or an unsupported client only
		// shows a toast. None of these paths sends 2001 or 2002 to the handler.
		if (req != null && req.checkArgs()) {
			{
				AppConfig.setWeChatAppId(req.appId);

				DebugLog.info("appId:" + req.appId);

				IWXAPI iwxapi = WXAPIFactory.createWXAPI(payManager.activity, AppConfig.getWeChatAppId(), true);

				if (!iwxapi.isWXAppInstalled()) {
					Toast.makeText(payManager.activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
					return;
				}

				if (!iwxapi.isWXAppSupportAPI()) {
					Toast.makeText(payManager.activity, "微信客户端不支持微信支付", Toast.LENGTH_SHORT).show();
					return;
				}

				boolean flag = iwxapi.registerApp(AppConfig.getWeChatAppId());
				DebugLog.info("register status:" + flag);

				// The answer comes back through wxapi.WXPayEntryActivity to this manager's handler.
				PayManager.weChatPay = payManager;
				iwxapi.sendReq(req);

			}
		} else {
			Toast.makeText(payManager.activity, "微信支付失败!", Toast.LENGTH_SHORT).show();
		}
	}

}
