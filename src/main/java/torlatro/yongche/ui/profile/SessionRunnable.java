/*
 * Runnable that passes the loaded UserDetailSession to UserInfoActivity_'s superclass
 * bindUserDetail via callSuperBindUserDetail.
 */
package torlatro.yongche.ui.profile;

import torlatro.yongche.session.UserDetailSession;

class SessionRunnable implements Runnable {
	final UserInfoActivity_ activity;
	final UserDetailSession session;
	SessionRunnable(UserInfoActivity_ activity, UserDetailSession session) {
		this.activity = activity;
		this.session = session;
	}
	@Override
	public void run() {
		UserInfoActivity_.callSuperBindUserDetail(activity, session);
	}
}
