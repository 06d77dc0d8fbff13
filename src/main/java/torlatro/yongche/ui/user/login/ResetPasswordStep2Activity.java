/*
 * Runs the second step of resetting a password. It checks the new password against its
 * confirmation, then sends the mobile number and SMS code from the intent together with the
 * password. Success and failure are handled by the listener and handler passed to the request, and
 * requests are tagged with this activity so onDestroy can cancel them.
 */
package torlatro.yongche.ui.user.login;

import android.text.TextUtils;
import android.widget.EditText;

import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.i.net.VolleyManager;

public class ResetPasswordStep2Activity extends BaseActivity {

    EditText passwordInput;
    EditText confirmInput;

    Class callbackClass;

    String smsCode;
    String mobile;

    void resetPassword() {
        if (validatePasswords()) {
            // 创建请求
            showProgressDialog("加载中...");
            // The password is trimmed here the same way it was when validated, so the value that
            // passed the check is the value sent.
            VolleyManager.addRequestWithTag(UserRequests.buildResetPassword(mobile, smsCode, passwordInput.getText().toString().trim(), new ResetPasswordStep2SuccessListener(this), new ResetPasswordStep2ErrorHandler(this, this)), this);
        }
    }

    private boolean validatePasswords() {
        String password = passwordInput.getText().toString().trim();
        String confirm = confirmInput.getText().toString().trim();

        // Lengths are counted after trimming. For example, "  abc12 " becomes "abc12", which is 5
        // characters and is rejected. The trimmed confirmation must then equal the trimmed
        // password.
        if (password.length() < 6) {
            showToast2("密码长度不得少于6位");
            return false;
        }
        if (!TextUtils.equals(password, confirm)) {
            showToast2("两次输入的密码不同");
            return false;
        }
        return true;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Drops any reset request still pending when the screen is destroyed.
        VolleyManager.cancelAll(this);
    }
}
