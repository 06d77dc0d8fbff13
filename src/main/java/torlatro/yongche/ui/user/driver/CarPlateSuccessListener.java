/*
 * After a successful plate submission, hides progress, saves the activity's driver, and finishes
 * with a result carrying the plate number under "51_extra_data".
 */
package torlatro.yongche.ui.user.driver;

import android.content.Intent;

class CarPlateSuccessListener implements com.android.volley.Response.Listener<Integer> {
	final CarPlateNumberActivity activity;
	final  String plateNumber;
	
	CarPlateSuccessListener(CarPlateNumberActivity activity,String plateNumber) {
		this.activity = activity;
		this.plateNumber = plateNumber;
	}
	
	@Override
	public void onResponse(Integer msg) {
		activity.dismissProgress();
		activity.saveDriver(activity.driver);
		Intent data = new Intent();
		data.putExtra("51_extra_data", plateNumber);
		// -1 is Activity.RESULT_OK.
		activity.setResult(-1, data);
		activity.finish();
	}
}
