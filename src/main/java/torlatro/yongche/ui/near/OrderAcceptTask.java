/*
 * Background executor task that accepts one order session through the activity off the calling
 * thread.
 */
package torlatro.yongche.ui.near;

import torlatro.yongche.session.OrderSession;

class OrderAcceptTask extends org.androidannotations.api.BackgroundExecutor.Task {
	final NearOrderMapPatternActivity_ activity;
	final OrderSession order;

	OrderAcceptTask(NearOrderMapPatternActivity_ activity,
			String id,
			int delay, String serial, OrderSession order) {
		super(id, delay, serial);
		this.activity = activity;
		this.order = order;
	}

	@Override
	public void execute() {
		try {
			activity.acceptOrder(order);
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(
					Thread.currentThread(), e);
		}
	}
}
