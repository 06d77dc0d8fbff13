/*
 * Success listener for the nick and gender save request. It records the saved values on the
 * activity, writes them to UserTable, hides the progress indicator, posts a SpareModel on the
 * default EventBus, clears the modify-nick preference, shows a toast and finishes the activity.
 */
package torlatro.yongche.ui.user.setting;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.event.SpareModel;

class UserUpdateNickCallback implements com.android.volley.Response.Listener {
    final UserUpdateNickActivity activity;
    final String nick;
    final int gender;

    UserUpdateNickCallback(UserUpdateNickActivity activity, String nick, int gender) {
        this.activity = activity;
        this.nick = nick;
        this.gender = gender;
    }

    @Override
    public void onResponse(Object response) {
        // The response is cast to String, so a response of any other type throws
        // ClassCastException before any state changes.
        onSaveSuccess((String)response);
    }

    public void onSaveSuccess(String response) {
        this.activity.originalNick = this.nick;
        this.activity.originalGender = this.gender;
        UserTable.updateNickAndGender(this.activity, this.nick, this.gender);
        this.activity.dismissProgress();
        de.greenrobot.event.EventBus.getDefault().post(new SpareModel());
        UserPreferences.setModifyNick(false);
        this.activity.showToast2("保存成功");
        this.activity.finish();
    }
}
