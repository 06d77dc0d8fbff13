/*
 * Runnable that calls the superclass loadUserDetail on the given UserInfoActivity_.
 */
package torlatro.yongche.ui.profile;

class LoadRunnable implements Runnable {
	final UserInfoActivity_ activity;
	LoadRunnable(UserInfoActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		UserInfoActivity_.callSuperLoadUserDetail(activity);
	}
}
