/*
 * Posted as a runnable so continueFling runs later on the fragment.
 */
package torlatro.yongche.ui.home;

class NewDriverRefreshRunnable implements Runnable {
	final NewDriverHomeFragment fragment;

	NewDriverRefreshRunnable(NewDriverHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.continueFling();
	}

}
