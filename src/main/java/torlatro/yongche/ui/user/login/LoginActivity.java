/*
 * Takes a phone number and password, checks them and sends a login request through VolleyManager.
 * The request is tagged with the activity so that onDestroy can cancel it. The phone typed so far
 * is stored in AppConfig2 and put back into the field when the views are bound. callbackClass,
 * read from the launching intent, is passed on to the complete-info, reset-password and register
 * screens.
 */
package torlatro.yongche.ui.user.login;

import android.widget.Button;
import android.widget.EditText;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.model.User;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class LoginActivity extends BaseActivity {

    EditText phoneEdit;
    EditText passwordEdit;
    Button loginButton;

    Class callbackClass;

    /**
     * Passes the same callbackClass, together with the user, to the complete-info screen, which
     * fills its form from that user.
     */
    void openCompleteInfo(User user) {
        CompleteInfoActivity_.createIntentBuilder(this)
                .setCallbackClass(callbackClass).setUser(user).start();
    }

    /**
     * 重置密码
     */
    void openResetPassword() {
        ResetPasswordStep1Activity_.createBuilder(LoginActivity.this)
                .setCallbackClass(callbackClass).start();
    }

    void openRegister() {
        RegisterStep1Activity_.createIntentBuilder(LoginActivity.this)
                .setCallbackClass(callbackClass).start();
    }

    /**
     * Enables the button only when both trimmed fields are non-empty. It stores the phone on every
     * call, so loadSavedPhone can restore it even if no login succeeds.
     */
    void updateLoginButton() {
        String phone = phoneEdit.getText().toString().trim();
        String pwd = passwordEdit.getText().toString().trim();
        if (lib.common.text.StringUtil.isEmpty(phone) || lib.common.text.StringUtil.isEmpty(pwd)) {
            loginButton.setEnabled(false);
        } else {
            loginButton.setEnabled(true);
        }
        AppConfig2.setLastMobile(phone);
    }

    void loadSavedPhone() {
        String saved = AppConfig2.getLastMobile();
        // A missing saved value becomes an empty field, and the cursor is placed after the text.
        this.phoneEdit.setText(lib.common.text.StringUtil.nullToEmpty(saved));
        this.phoneEdit.setSelection(this.phoneEdit.length());
    }

    /**
     * Reports only the first problem: the phone format is checked before the password. For
     * example, "123" fails the mobile check, and the password is never looked at.
     */
    void onLoginClick() {
        String phone = this.phoneEdit.getText().toString().trim();
        if (!Validator.isMobileNumber(phone)) {
            showToast2("请输入正确的手机号格式");
            return;
        }

        String pwd = this.passwordEdit.getText().toString().trim();
        if (lib.common.text.StringUtil.isEmpty(pwd)) {
            showToast2("请输入密码");
            return;
        }

        showProgressDialog("正在登录...");

        // The request is tagged with this activity, so cancelAll in onDestroy drops it if the
        // screen closes first.
        VolleyManager.addRequestWithTag(UserRequests.buildLogin(phone, pwd,
                new LoginSuccessListener(LoginActivity.this),
                new LoginFailureHandler(LoginActivity.this,
                        LoginActivity.this)), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VolleyManager.cancelAll(this);
    }

}
