/*
 * Main-thread runnable that starts the hint animation on the poller's listener's owner.
 */
package torlatro.yongche.ui.comm.map;

class PostCenterTask implements Runnable {
	

	PostCenterTask(MapStatusPoller mapStatusPoller) {
		task = mapStatusPoller;
	}

	final MapStatusPoller task;

	@Override
	public void run() {
		task.owner.owner.startHintAnimation();
	}
}
