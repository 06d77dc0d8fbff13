/*
 * Confirmation screen that fills messageText with the withdraw-success pattern, formatted with the
 * tips text from AppConfig2.
 */
package torlatro.yongche.ui.user.wallet;

import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.ui.BaseActivity;

public class UserWithdrawSuccessActivity extends BaseActivity {

    TextView messageText;

    void showSuccessMessage(){
        messageText.setText(getString(R.string.withdraw_success_pattern, AppConfig2.getWithDrawSuccessTips()));
    }

}
