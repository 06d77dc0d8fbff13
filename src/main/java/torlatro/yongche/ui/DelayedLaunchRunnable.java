/*
 * When run, passes SetupActivity's hostActivity to startEntry, continuing startup after the splash
 * delay.
 */
package torlatro.yongche.ui;

class DelayedLaunchRunnable implements Runnable {

	final SetupActivity activity;

	DelayedLaunchRunnable(SetupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		SetupActivity.startEntry(((SetupActivity) activity).hostActivity);
	}

}
