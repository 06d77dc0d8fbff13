/*
 * Every click on its view starts the activity's submitPhotos.
 */
package torlatro.yongche.ui.user.driver;

import android.view.View;

class DriverVerifyBottomClickListener implements View.OnClickListener {
    final DriverVerifyActivity_ activity;

    DriverVerifyBottomClickListener(DriverVerifyActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitPhotos();
    }
}
