/*
 * Handles the user detail response. Progress is dismissed first, and a null session disables
 * refresh. Otherwise the detail is bound, and whether its item page is full decides between
 * advancing page and stopping refresh.
 */
package torlatro.yongche.ui.profile;

import com.android.volley.Response;

import torlatro.yongche.session.UserDetailSession;

class UserDetailCallback implements Response.Listener {

	final UserInfoActivity activity;
	UserDetailCallback(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object data) {
		handleSession((UserDetailSession) data);
	}

	public void handleSession(UserDetailSession session) {
		activity.dismissProgress();
		if (session == null) {
			activity.disableRefresh();
		} else {
			activity.bindUserDetail(session);
			if (activity.isFullPage(session.getItems())) {
				activity.page = activity.page + 1;
			}
			else {
				activity.disableRefresh();
			}
		}
	}
}
