/*
 * A BackgroundExecutor task that holds the card view, the picture index and the bitmap until the
 * executor runs it on its own thread.
 */
package torlatro.yongche.ui.comm;

import android.graphics.Bitmap;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Runs DriverCardView.saveCarPic off the main thread.
 */
class ThumbFileTask extends BackgroundExecutor.Task {
	final DriverCardView_ view;
	final int index;
	final Bitmap bitmap;

	ThumbFileTask(DriverCardView_ view, String id, int delay, String serial, int index, Bitmap bitmap) {
		// The id, delay and serial go to BackgroundExecutor, which uses them to schedule, cancel
		// and order the task.
		super(id, delay, serial);
		this.view = view;
		this.index = index;
		this.bitmap = bitmap;
	}

	@Override
	public void execute() {
		try {
			DriverCardView_.callSuperSaveCarPic(view, index, bitmap);
		} catch (Throwable e) {
			// The error is passed to the process's default handler, so a failure on the worker
			// thread is reported.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}
}
