/*
 * Forwards every click on its view to the activity's previewCarSide.
 */
package torlatro.yongche.ui.user.driver;

import android.view.View;

class CarPhotoClickListener implements View.OnClickListener {
    final CarPhotoActivity_ activity;

    CarPhotoClickListener(CarPhotoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.previewCarSide();
    }
}
