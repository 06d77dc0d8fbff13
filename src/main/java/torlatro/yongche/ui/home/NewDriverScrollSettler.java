/*
 * Continues the header fling after release by running the fragment's continueFling.
 */
package torlatro.yongche.ui.home;

/***
 * 滑动结束时执行
 */
class NewDriverScrollSettler implements Runnable {
	final NewDriverScrollCallback callback;

	NewDriverScrollSettler(NewDriverScrollCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.fragment.continueFling();
	}
}
