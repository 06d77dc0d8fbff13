/*
 * Every click on its view opens the activity's viewDriverPhoto.
 */
package torlatro.yongche.ui.user.driver;

import android.view.View;

class DriverVerifyTopClickListener implements View.OnClickListener {
    final DriverVerifyActivity_ activity;

    DriverVerifyTopClickListener(DriverVerifyActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewDriverPhoto();
    }
}
