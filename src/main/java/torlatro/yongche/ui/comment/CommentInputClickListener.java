/*
 * Connects a tap on a view to the comment screen's openCommentInput and holds no other state.
 */
package torlatro.yongche.ui.comment;

import android.view.View;

/**
 * Opens the comment input when the comment text is tapped.
 */
class CommentInputClickListener implements android.view.View.OnClickListener {

	final CommentActivity_ activity;

	CommentInputClickListener(CommentActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openCommentInput();
	}
}
