/*
 * Runnable that runs UserInfoActivity_'s superclass appendComments with the given list, through
 * callSuperAppendComments.
 */
package torlatro.yongche.ui.profile;

import java.util.List;

class ListRunnable implements Runnable {
	final UserInfoActivity_ activity;
	final List list;
	ListRunnable(UserInfoActivity_ activity, List list) {
		this.activity = activity;
		this.list = list;
	}
	@Override
	public void run() {
		UserInfoActivity_.callSuperAppendComments(activity, list);
	}
}
