/*
 * Forwards a click on the view it is attached to into the activity's submitRating, and holds no
 * state of its own.
 */
package torlatro.yongche.ui.comment;

import android.view.View;

class CommentSendClickListener implements android.view.View.OnClickListener {

	final CommentActivity_ activity;

	CommentSendClickListener(CommentActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.submitRating();
	}
}
