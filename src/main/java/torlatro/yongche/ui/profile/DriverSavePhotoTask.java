package torlatro.yongche.ui.profile;

import torlatro.yongche.model.Car;

class DriverSavePhotoTask extends org.androidannotations.api.BackgroundExecutor.Task {
	final DriverInfoActivity_ activity;
	final Car photo;
	DriverSavePhotoTask(
			DriverInfoActivity_ activity, 
			String name, int delay, String serial, 
			Car photo) {
		super(name, delay, serial);
		this.activity = activity;
		this.photo = photo;
	}
	@Override
	public void execute() {
		// Failures while saving the verification photo go to the default uncaught exception
		// handler instead of being swallowed.
		try {
			DriverInfoActivity_.callSuperSaveVerification(activity, photo);
			// The screen reads the car back from CarCache, so it is redrawn once the car is stored.
			activity.runOnUiThread(activity::refreshUi);
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}
}
