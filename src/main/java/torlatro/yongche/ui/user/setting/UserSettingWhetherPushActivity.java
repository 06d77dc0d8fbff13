/*
 * Lets the user switch push on or off. The checkbox starts checked when the stored value equals 1,
 * and each click sends 1 or 0 to the server under a progress dialog; both listeners receive the
 * requested state.
 */
package torlatro.yongche.ui.user.setting;

import android.widget.CheckBox;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.i.net.VolleyManager;

public class UserSettingWhetherPushActivity extends BaseActivity {

    CheckBox pushCheckBox;

    void loadPushSetting() {
        setPushChecked(UserPreferences.getWhetherPush() == 1);
    }

    void togglePushSetting() {
        boolean isChecked = pushCheckBox.isChecked();
        savePushSetting(isChecked);
    }

    void setPushChecked(boolean checked) {
        pushCheckBox.setChecked(checked);
    }

    private void savePushSetting(boolean checked) {
        showProgressDialog("正在提交设置...");
        // Checked maps to 1 and unchecked maps to 0.
        int type = checked ? 1 : 0;
        VolleyManager.addRequestWithTag(UserRequests.buildPushSetting(type,
                new PushSettingSaveListener(this, checked), new PushSettingErrorListener(this, this, checked)), this);
    }



}
