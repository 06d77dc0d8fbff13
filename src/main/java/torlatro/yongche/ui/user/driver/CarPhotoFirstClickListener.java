/*
 * Forwards any click on its view to CarPhotoActivity_.submitPhotos and ignores which view was
 * clicked.
 */
package torlatro.yongche.ui.user.driver;

import android.view.View;

class CarPhotoFirstClickListener implements View.OnClickListener {

    final CarPhotoActivity_ activity;

    CarPhotoFirstClickListener(CarPhotoActivity_ carPhotoActivity_) {
        this.activity = carPhotoActivity_;
    }

    @Override
    public void onClick(View view) {
        this.activity.submitPhotos();
    }

}
