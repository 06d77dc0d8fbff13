/*
 * After a successful submission, hides progress, sets the driver record's verify status to 1,
 * refreshes the quick verify and status views, then saves the record.
 */
package torlatro.yongche.ui.user.driver;

class DriverVerifySubmitListener implements com.android.volley.Response.Listener<Integer> {
	final DriverVerifyActivity activity;
	
	DriverVerifySubmitListener(DriverVerifyActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(Integer msg) {
		activity.dismissProgress();
		activity.driverInfo.setDriverVerify(1);
		activity.updateQuickVerify();
		activity.updateStatusView();
		activity.saveDriverInfo();
	}
}
