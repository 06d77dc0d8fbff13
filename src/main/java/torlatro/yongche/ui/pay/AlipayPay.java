/*
 * Builds an Alipay order string of double-quoted key=value pairs joined by &, appends a signature
 * of it and the sign type, and starts an AlipayTask thread that reports back through the caller's
 * Handler. Building and signing run on the calling thread inside one try block. Any exception
 * there becomes a 2002 message on that Handler, the same failure code the task thread uses.
 */
package torlatro.yongche.ui.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.net.URLEncoder;

public class AlipayPay {

	public static final String TAG = AlipayPay.class.getSimpleName();

	/**
	 * Yields the sign_type pair that pay() appends after the sign pair, so it is always the last
	 * field of payInfo.
	 */
	private static String getSignType() {
		String getSignType = "sign_type=" + "\"" + "RSA" + "\"";
		return getSignType;
	}


	/**
	 * 创建订单信息
	 * 
	 * @param out_trade_no
	 *            商户网站唯一订单号
	 * @param subject
	 *            商品名称
	 * @param body
	 *            商品详情
	 * @param price
	 *            商品金额
	 * @param notify_url
	 *            服务器异步通知页面路径
	 */
	private static String buildOrderInfo(String out_trade_no, String subject, String body, String price,String notify_url) {
		// Every value is wrapped in double quotes, and only notify_url and return_url are
		// URL-encoded; e.g. out_trade_no "A1" and price "0.01" give
		// partner="…"&out_trade_no="A1"&…&total_fee="0.01"&….
		StringBuilder sb = new StringBuilder();
		sb.append("partner=" + "\"" + "YOUR_ALIPAY_PARTNER_ID" + "\"");
		sb.append("&out_trade_no=" + "\"" + out_trade_no + "\"");
		sb.append("&subject=" + "\"" + subject + "\"");
		sb.append("&body=" + "\"" + body + "\"");
		sb.append("&total_fee=" + "\"" + price + "\"");
		sb.append("&notify_url=" + "\"" + URLEncoder.encode(notify_url) + "\"");

		sb.append("&service=" + "\"" + "mobile.securitypay.pay" + "\"");
		sb.append("&_input_charset=" + "\"" + "UTF-8" + "\"");
		sb.append("&return_url=" + "\"" + URLEncoder.encode("http://m.alipay.com") + "\"");
		sb.append("&payment_type=" + "\"" + "1" + "\"");
		sb.append("&seller_id=" + "\"" + "seller@merchant.example" + "\"");
		sb.append("&it_b_pay=" + "\"" + "1m" + "\"");
		return new String(sb);
	}


	/**
	 * Returns as soon as the thread is started, so the handler hears 2001 or 2002 later from
	 * AlipayTask, or 2002 at once if an exception is caught below.
	 */
	public static void pay(final Activity activity,final Handler handler,final  String out_trade_no, final  String subject, final  String body,final  String price, final String notify_url) {

		try {
			// 订单
			String orderInfo = buildOrderInfo(out_trade_no, subject, body, price, notify_url);

			// 对订单做RSA 签名
			String sign = lib.common.text.StringUtil.encode(com.msp.b_2.a(orderInfo, "YOUR_RSA_PRIVATE_KEY"));

			// 完整的符合支付宝参数规范的订单信息
			final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();


			new AlipayTask(activity, payInfo, handler).start();

		} catch (Exception ex) {
			ex.printStackTrace();
			// A plain new Message with only what set; unlike the task's failure path, no obj is
			// attached.
			Message message = new Message();
			message.what = 2002;
			handler.sendMessage(message);
		}
	}

}
