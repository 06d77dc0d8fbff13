/*
 * Merges a loaded page of comments into the activity's list. The activity's page counter decides
 * whether the list starts fresh or the page is appended.
 */
package torlatro.yongche.ui.comment;

import android.view.View;

import com.android.volley.Response;

import torlatro.yongche.f.bank.PlaceInfo;

class MyCommentListResponseListener implements Response.Listener {

	final MyCommentListActivity activity;

	MyCommentListResponseListener(MyCommentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		onCommentsLoaded((PlaceInfo) response);
	}

	public void onCommentsLoaded(PlaceInfo location) {
		activity.finishRefresh();

		// Page 1 means a fresh load: the loading view gives way to the list, old rows are cleared
		// and the header is bound to the new PlaceInfo.
		if (activity.page == 1) {
			activity.loadingView.setVisibility(View.GONE);
			activity.listView.setVisibility(View.VISIBLE);
			activity.adapter.clear();

			activity.headerView.bind(location);
		}

		activity.adapter.addAll(location.getItems());
		// A full page advances the counter for the next pull up. A short page leaves the counter
		// as it is and calls enablePullFromStart instead.
		if (activity.hasFullPage(location.getItems())) {
			activity.page++;
		} else {
			activity.enablePullFromStart();
		}
	}
}
