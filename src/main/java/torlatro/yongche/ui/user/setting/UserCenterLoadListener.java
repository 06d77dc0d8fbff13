/*
 * Success callback for the user center load. It stores the map's "user" entry on the activity,
 * then calls updateLevel, updateLoginState, updateIdentity and updateAuditBadge in that order.
 */
package torlatro.yongche.ui.user.setting;

import com.android.volley.Response;

import torlatro.yongche.model.User;

class UserCenterLoadListener
        implements Response.Listener {
    final torlatro.yongche.ui.user.setting.UserCenterActivity activity;
    UserCenterLoadListener(UserCenterActivity value) {
        this.activity = value;
    }

    @Override
    public void onResponse(final java.lang.Object response) {
        this.onUserLoaded(((java.util.Map) response));
    }

    public void onUserLoaded(java.util.Map response) {
        // The user is set before any update call runs; if the "user" key is missing, null is
        // stored.
        this.activity.user = ((User) response.get("user"));
        this.activity.updateLevel();
        String operation = null;
        // When "yunying" is absent, updateLoginState receives null.
        if (response.containsKey("yunying")) {
            operation = ((String) response.get("yunying"));
        }
        this.activity.updateLoginState(operation);
        this.activity.updateIdentity();
        this.activity.updateAuditBadge();
    }
}
