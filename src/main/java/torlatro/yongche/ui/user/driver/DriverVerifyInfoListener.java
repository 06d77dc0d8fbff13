/*
 * Applies a ContactInfo response for photo index 0 or 1 to the activity's driver record, refreshes
 * the submit button, hides that photo's label, then hides progress.
 */
package torlatro.yongche.ui.user.driver;

import android.view.View;

import torlatro.yongche.f.bank.ContactInfo;
import torlatro.yongche.util.FileUtils;

class DriverVerifyInfoListener implements com.android.volley.Response.Listener {
	final DriverVerifyActivity activity;
	final int index;
	DriverVerifyInfoListener(DriverVerifyActivity activity,int index){
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onResponse(Object response) {
		// Nothing runs unless FileUtils.isActivityAlive returns true, and that includes the
		// dismissProgress call.
		if (FileUtils.isActivityAlive(activity)) {
			ContactInfo contactInfo = (ContactInfo) response;

			// Index 0 puts the number in vehicleLicenseUrl, the name as the license picture and
			// the note as the owner phone. Index 1 sets driverLicenseUrl, the cert picture and the
			// owner name. Any other index changes nothing but progress.
			if (index == 0) {
				activity.vehicleLicenseUrl = contactInfo.getNumber();
				activity.driverInfo.setLicensePic(contactInfo.getName());

				activity.driverInfo
						.setOwnerPhone(contactInfo.getNote());

				activity.updateSubmitButton();
				activity.driverLicenseLabel.setVisibility(View.GONE);
			} else if (index == 1) {
				activity.driverLicenseUrl = contactInfo.getNumber();
				activity.driverInfo.setCertPic(contactInfo.getName());

				activity.driverInfo
						.setOwnerName(contactInfo.getNote());
				
				activity.updateSubmitButton();
				activity.vehicleLicenseLabel.setVisibility(View.GONE);
			}

			activity.dismissProgress();
		}

	}

}
