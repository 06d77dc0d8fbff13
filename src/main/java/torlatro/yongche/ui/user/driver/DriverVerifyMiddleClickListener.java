/*
 * Every click on its view opens the activity's viewVehiclePhoto.
 */
package torlatro.yongche.ui.user.driver;

import android.view.View;

class DriverVerifyMiddleClickListener implements View.OnClickListener {
    final DriverVerifyActivity_ activity;

    DriverVerifyMiddleClickListener(DriverVerifyActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	activity.viewVehiclePhoto();
    }
}
