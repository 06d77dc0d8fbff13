package torlatro.yongche.ui.order.passenger;

import android.graphics.Bitmap;

class UpdateCardImageTask extends m.a.a.c_2 {
	final ExpandableDriverCard_ card;
	final int position;
	final Bitmap bitmap;

	UpdateCardImageTask(ExpandableDriverCard_ card, String name,
			int priority, String tag, int position, Bitmap bitmap) {
		// Name, priority and tag are passed unchanged to the base task.
		super(name, priority, tag);
		this.card = card;
		this.position = position;
		this.bitmap = bitmap;

	}

	@Override
	public void a() {
		try {
			ExpandableDriverCard_.superSaveBitmapAsTemp(card, position, bitmap);
		} catch (Throwable e) {
			// Throwables go to the default uncaught exception handler instead of leaving a().
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}

	}
}
