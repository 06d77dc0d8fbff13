/*
 * Deletes expired orders through OrderDao on its own thread, using the setup activity as context.
 */
package torlatro.yongche.ui;

import torlatro.yongche.database.OrderDao;

class BackgroundInitThread extends Thread {

	final SetupActivity activity;

	BackgroundInitThread(SetupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		OrderDao.deleteExpiredOrders(activity);
	}
}
