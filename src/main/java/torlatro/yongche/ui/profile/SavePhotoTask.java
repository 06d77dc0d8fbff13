/*
 * Background task that runs UserInfoActivity_'s superclass saveTempAvatar off the UI thread. Any
 * throwable is handed to the default uncaught exception handler rather than staying inside the
 * executor.
 */
package torlatro.yongche.ui.profile;

import android.graphics.Bitmap;

class SavePhotoTask extends org.androidannotations.api.BackgroundExecutor.Task {
	final UserInfoActivity_ activity;
	final Bitmap bitmap;
	SavePhotoTask(
			UserInfoActivity_ activity, 
			String name, int delay, String serial, 
			Bitmap bitmap) {
		super(name, delay, serial);
		this.activity = activity;
		this.bitmap = bitmap;
	}
	@Override
	public void execute() {
		try {
			UserInfoActivity_.callSuperSaveTempAvatar(activity, bitmap);
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}
}
