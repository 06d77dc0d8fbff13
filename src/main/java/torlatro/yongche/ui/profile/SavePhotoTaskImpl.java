/*
 * Background task that writes one car photo to its temp file through UserInfoFragmentImpl's
 * superclass savePhotoTemp. Any throwable is passed to the default uncaught exception handler.
 */
package torlatro.yongche.ui.profile;

import android.graphics.Bitmap;

class SavePhotoTaskImpl extends org.androidannotations.api.BackgroundExecutor.Task {
	final UserInfoFragmentImpl owner;
	final int index;
	final Bitmap bitmap;

	SavePhotoTaskImpl(UserInfoFragmentImpl owner, String name, int delay, String serial, int index, Bitmap bitmap) {
		super(name, delay, serial);
		this.owner = owner;
		this.index = index;
		this.bitmap = bitmap;
	}

	@Override
	public void execute() {
		try {
			UserInfoFragmentImpl.callSuperSavePhotoTemp(owner, index, bitmap);
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}
}
