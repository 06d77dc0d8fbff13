/*
 * Shows a customer-service number in a hint line and offers a call action that delegates to
 * CommonUtils.callCustomerService.
 */
package torlatro.yongche.ui.user.login;

import android.widget.TextView;

import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.util.CommonUtils;

public class NotReceiveSmsCodeActivity extends BaseActivity {

	String serviceNumber;

	TextView hintView;

	void showServiceNumber() {
		hintView.setText("客服电话：" + serviceNumber);
	}

	void callService() {
		CommonUtils.callCustomerService(this);
	}

}
