/*
 * Handles a page of comments. The refresh indicator is finished even for a null list, and the
 * items are appended. A full page advances page, while a short page disables further refresh.
 */
package torlatro.yongche.ui.profile;

import com.android.volley.Response;

import java.util.List;

class TripListCallback implements Response.Listener {

	final UserInfoActivity activity;
	TripListCallback(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object data) {
		handleList((List) data);
	}

	public void handleList(List list) {
		activity.finishRefresh();
		if (list == null) {
			return;
		}
		activity.appendComments(list);
		if (activity.isFullPage(list)) {
			activity.page = activity.page + 1;
		} else {
			activity.disableRefresh();
		}
	}
}
