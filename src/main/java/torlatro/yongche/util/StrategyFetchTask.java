/*
 * Fetches the update strategy into the shared updater. It then posts message 1 with a failure text
 * when no strategy came back, or otherwise message 2, which starts the download.
 */
package torlatro.yongche.util;

class StrategyFetchTask implements Runnable {
	final UpdateDownloader updater;

	StrategyFetchTask(UpdateDownloader ud) {
		updater = ud;
	}

	@Override
	public void run() {
		updater.strategy = updater.fetchStrategy();
		if (updater.strategy == null) {
			updater.handler.obtainMessage(1,
					"获取升级信息失败").sendToTarget();
		} else {
			updater.handler.sendEmptyMessage(2);
		}
	}
}
