/*
 * Changes the password. Both fields are trimmed and validated, with the new password needing at
 * least 6 characters, then one tagged request is sent under a progress dialog.
 */
package torlatro.yongche.ui.user.setting;

import android.widget.EditText;

import lib.common.text.StringUtil;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.i.net.VolleyManager;

public class UserUpdatePasswordActivity extends BaseActivity {
    EditText oldPasswordEdit;

    EditText newPasswordEdit;

    void submitPassword() {
        if (validateInput()) {
            savePassword();
        }
    }

    boolean validateInput() {
        String oldPwd = oldPasswordEdit.getText().toString().trim();
        // A true result from StringUtil.isEmpty rejects the trimmed old password with a toast.
        if (StringUtil.isEmpty(oldPwd)) {
            showToast2("请输入原密码");
            return false;
        }
        String newPwd = newPasswordEdit.getText().toString().trim();
        if (StringUtil.isEmpty(newPwd)) {
            showToast2("请输入新密码");
            return false;
        } else if (newPwd.length() < 6) {
            showToast2("请输入长度大于6位的新密码");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the save request tagged with this activity.
        VolleyManager.cancelAll(this);
    }

    private void savePassword() {
        showProgressDialog("正在保存...");
        // Re-reads and trims both fields, so the values sent match the ones just validated.
        VolleyManager.addRequestWithTag(UserRequests.buildUpdatePassword(oldPasswordEdit.getText().toString().trim(),
                newPasswordEdit.getText().toString().trim(), new UserUpdatePasswordCallback(this),
                new UserUpdatePasswordErrorListener(this, this)), this);
    }
}
