/*
 * Handles a failed comment-list request. It hides the loading view and ends the refresh state
 * before the base handler shows the error, so the list is not left stuck in loading.
 */
package torlatro.yongche.ui.comment;

import android.content.Context;
import android.view.View;

import torlatro.yongche.request.ApiErrorHandler;

class MyCommentListErrorListener extends ApiErrorHandler {

	final MyCommentListActivity activity;

	MyCommentListErrorListener(MyCommentListActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void showError(int errorCode, String content) {
		activity.loadingView.setVisibility(View.GONE);
		activity.finishRefresh();
		super.showError(errorCode, content);
	}
}
