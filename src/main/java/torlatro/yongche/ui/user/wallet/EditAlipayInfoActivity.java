/*
 * Edits the user's Alipay details. onSaveClick validates the name and account fields, and if they
 * pass, saveAlipayInfo shows a progress dialog and queues an add request whose listeners receive
 * the outcome.
 */
package torlatro.yongche.ui.user.wallet;

import android.text.TextUtils;

import torlatro.yongche.request.WalletApi;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.view.ClearableEditText;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class EditAlipayInfoActivity extends BaseActivity {

	ClearableEditText nameEdit;

	ClearableEditText accountEdit;

	private void saveAlipayInfo(String name, String account) {

		showProgressDialog("正在保存");

		VolleyManager.addRequest(WalletApi.addAlipayRequest(name, account,
				new AlipayInfoResponseListener(this),
				new AlipayInfoErrorListener(this, this)));
	}

	void onSaveClick() {

		String name = nameEdit.getText().toString();
		String account = accountEdit.getText().toString();

		// Checks run in order and only the first failure is toasted: an account of "abc" gets the
		// format message even when the name is empty.
		if (TextUtils.isEmpty(account)) {
			showToast2("请输入支付宝账号");
		} else if (!Validator.isEmail(account)
				&& !Validator.isMobileNumber(account)) {
			showToast2("支付宝账号格式不正确");
		} else if (TextUtils.isEmpty(name)) {
			showToast2("请输入支付宝姓名");
		} else {
			saveAlipayInfo(name, account);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		VolleyManager.cancelAll(this);
	}
}
