package torlatro.yongche.ui.comment;

import android.view.View;

/**
 * Forwards taps on the cancel control to the activity's onCancelClicked.
 */
class CommentCancelClickListener implements android.view.View.OnClickListener {

	final CommentActivity_ activity;

	CommentCancelClickListener(CommentActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openCommentInput();
	}
}
