/*
 * Success callback for saving the avatar. It writes the ContactInfo captured at construction into
 * UserTable, dismisses progress, shows a saved toast, refreshes the audit status and posts a
 * SpareModel event on the default EventBus.
 */
package torlatro.yongche.ui.user.setting;

import com.android.volley.Response;

import torlatro.yongche.f.bank.ContactInfo;

class AvatarSaveListener
        implements Response.Listener {
    final torlatro.yongche.ui.user.setting.UserAvatarActivity activity;
    final torlatro.yongche.f.bank.ContactInfo result;
    AvatarSaveListener(UserAvatarActivity value, ContactInfo contactInfo) {
        this.activity = value;
        this.result = contactInfo;
    }

    @Override
    public void onResponse(final java.lang.Object response) {
        // The body is cast to String but is not read afterwards; the stored values come from the
        // result held since construction.
        this.onSaveSuccess(((String) response));
    }

    public void onSaveSuccess(String response) {
        // getNote feeds the avatar column and getName the thumbnail column.
        torlatro.yongche.database.UserTable.updateAvatar(this.result.getNote());
        torlatro.yongche.database.UserTable.updateAvatarThumbnail(this.result.getName());
        this.activity.dismissProgress();
        this.activity.showToast2("保存成功");
        this.activity.refreshAuditStatus();
        de.greenrobot.event.EventBus.getDefault().post(new torlatro.yongche.event.SpareModel());
    }
}
