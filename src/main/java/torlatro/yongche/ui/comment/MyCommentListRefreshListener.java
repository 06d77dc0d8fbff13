/*
 * Maps the list's pull gestures onto comment loading in the activity. A pull down turns both pull
 * modes back on and then loads; a pull up only loads.
 */
package torlatro.yongche.ui.comment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyCommentListRefreshListener implements PullToRefreshBase.OnRefreshListener2 {

	final MyCommentListActivity activity;

	MyCommentListRefreshListener(MyCommentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// Both modes are turned back on before reloading. This undoes the enablePullFromStart call
		// that the response listener makes after a short page.
		activity.enableBothModes();
		activity.loadComments();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		activity.loadComments();
	}
}
