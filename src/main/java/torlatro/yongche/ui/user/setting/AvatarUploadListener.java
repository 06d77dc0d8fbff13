/*
 * Handles the upload response. A non-null ContactInfo goes to handleAvatarResult, while a null
 * body shows an upload-failed toast and dismisses progress.
 */
package torlatro.yongche.ui.user.setting;

import com.android.volley.Response;

import torlatro.yongche.f.bank.ContactInfo;

class AvatarUploadListener
        implements Response.Listener {
    final torlatro.yongche.ui.user.setting.UserAvatarActivity activity;
    AvatarUploadListener(UserAvatarActivity value) {
        this.activity = value;
    }

    @Override
    public void onResponse(final java.lang.Object response) {
        ContactInfo result = (ContactInfo) response;
        // Progress is dismissed here only on the null path; on the non-null path this listener
        // leaves it open.
        if (result != null) {
            this.activity.handleAvatarResult(result);
        } else {
            this.activity.showToast2("上传失败，请重试");
            this.activity.dismissProgress();
        }
    }
}
