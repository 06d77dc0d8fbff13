/*
 * Forwards any click on its view to CarPhotoActivity_.previewCarFront and ignores which view was
 * clicked.
 */
package torlatro.yongche.ui.user.driver;

import android.view.View;

class CarPhotoSecondClickListener implements View.OnClickListener {

    final CarPhotoActivity_ activity;

    CarPhotoSecondClickListener(CarPhotoActivity_ carPhotoActivity_) {
        this.activity = carPhotoActivity_;
    }

    @Override
    public void onClick(View view) {
        this.activity.previewCarFront();
    }
}
