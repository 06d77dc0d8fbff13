/*
 * Background task that saves one bitmap for a position of an ExpandableDriverCard_ through the
 * card's static superSaveBitmapAsTemp helper, keeping the card, position and bitmap it needs.
 */
package torlatro.yongche.ui.order.passenger;

import android.graphics.Bitmap;

class UpdateCardImageTask extends org.androidannotations.api.BackgroundExecutor.Task {
	final ExpandableDriverCard_ card;
	final int position;
	final Bitmap bitmap;

	UpdateCardImageTask(ExpandableDriverCard_ card, String name,
			int priority, String tag, int position, Bitmap bitmap) {
		// The name, priority and tag values are passed to the executor's Task unchanged.
		super(name, priority, tag);
		this.card = card;
		this.position = position;
		this.bitmap = bitmap;

	}

	@Override
	public void execute() {
		try {
			// The save runs on the executor's thread, so it must not touch views.
			ExpandableDriverCard_.superSaveBitmapAsTemp(card, position, bitmap);
		} catch (Throwable e) {
			// Throwables go to the default uncaught exception handler instead of leaving execute().
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}

	}
}
