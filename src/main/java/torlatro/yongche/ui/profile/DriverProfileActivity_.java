/*
 * Binds the profile screen's views and runs the profile save off the main thread. onCreate
 * installs its own OnViewChangedNotifier while the parent onCreate runs, then sets the layout.
 * Each setContentView variant then fires onViewChanged, which finds the four rows, attaches their
 * click handlers and calls loadLocalProfile. saveProfile hands the work to BackgroundExecutor as a
 * SaveProfileTask, which reaches the parent's save through callSuperSaveProfile and
 * superSaveProfile.
 */
package torlatro.yongche.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import torlatro.yongche.R;
import torlatro.yongche.model.DriverInfo;
import torlatro.yongche.ui.view.UserDetailItemView;

public final class DriverProfileActivity_ extends DriverProfileActivity
		implements org.androidannotations.api.view.OnViewChangedListener {

	private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier swap covers only init_ and the parent onCreate, so listeners registered
		// there attach to this activity's notifier. The previous notifier is restored before the
		// layout is set.
		org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(2130903082);
	}

	private void init_(Bundle savedInstanceState) {
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
		// Padding is read before any view is bound, so refreshView already has it when
		// onViewChanged calls loadLocalProfile.
		drawablePadding = getResources().getDimensionPixelOffset(2131230858);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Every layout change reruns onViewChanged, which rebinds the rows and reloads the local
		// profile.
		onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view,
			ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
	}

	public static ProfileIntentBuilder builder(Context context) {
		return new ProfileIntentBuilder(context);
	}

	// lets SaveProfileTask run the inherited save in the background
	static void callSuperSaveProfile(DriverProfileActivity_ activity,
			DriverInfo driverInfo) {
		activity.superSaveProfile(driverInfo);
	}

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
		// A row missing from the layout stays null and gets no click handler, but the parent's
		// refreshView expects all four rows to be present.
		licenseItem = ((UserDetailItemView) hasViews
				.findViewById(R.id.driver_license));
		vehicleItem = ((UserDetailItemView) hasViews
				.findViewById(R.id.vehicle));
		plateItem = ((UserDetailItemView) hasViews
				.findViewById(R.id.car_plate_number));
		brandItem = ((UserDetailItemView) hasViews
				.findViewById(R.id.car_brand));
		if (licenseItem != null) {
			licenseItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					DriverProfileActivity_.this.openDriverVerify();
				}
			});
		}
		if (plateItem != null) {
			plateItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					DriverProfileActivity_.this.openCarPlate();
				}
			});
		}
		if (brandItem != null) {
			brandItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					DriverProfileActivity_.this.openCarBrand();
				}
			});
		}
		if (vehicleItem != null) {
			vehicleItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					DriverProfileActivity_.this.openCarPhoto();
				}
			});
		}
		// Loading runs last so that the rows it fills are already bound.
		loadLocalProfile();
	}

	@Override
	public void saveProfile(DriverInfo driverInfo) {
		// Returns at once; the store write happens on a background thread through SaveProfileTask.
		org.androidannotations.api.BackgroundExecutor.execute(new SaveProfileTask(this, "", 0, "", driverInfo));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key code 4 is KEYCODE_BACK. A first press, not an auto-repeat, calls onBackPressed under
		// the SdkVersionHelper.getSdkInt() check, and the event still goes on to super.
		if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == 4
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Private bridge to the parent's saveProfile. It lets the background task run the real store
	 * write instead of this override, which would only queue another task.
	 */
	private void superSaveProfile(DriverInfo driverInfo) {
		super.saveProfile(driverInfo);
	}
}
