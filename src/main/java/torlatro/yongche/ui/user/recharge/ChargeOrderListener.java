/*
 * Handles the server reply to a charge order. It closes the progress dialog and reads charge_id,
 * alipay_callback_url and confirm from the JSON. A non-empty confirm text is shown in a dialog
 * whose continue button starts payment; otherwise payment starts at once.
 */
package torlatro.yongche.ui.user.recharge;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;

class ChargeOrderListener implements Response.Listener<String>{
	final UserReChargeActivity activity;
	ChargeOrderListener(UserReChargeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResponse(String result) {
		activity.dismissProgress();
		try {
			JSONObject json = new JSONObject(result);
			// optString returns an empty string for a missing key, so a reply without confirm
			// takes the direct-payment branch.
			final String chargeId = json.optString("charge_id");
			final String callbackUrl = json.optString("alipay_callback_url");
			String confirm = json.optString("confirm");
			if(!lib.common.text.StringUtil.isEmpty(confirm)){
				new AlertDialogBuilder(activity).setTitle("提示").setMessage(confirm).setPositiveButton("继续", new ChargeConfirmContinueListener(this, chargeId, callbackUrl)).setNegativeButton("取消", null).show();
			}else {
				activity.startPay(chargeId, String.valueOf(activity.session.getBalance()), callbackUrl);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
