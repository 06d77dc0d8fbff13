/*
 * Runs once before frontPhoto's next draw. It unregisters itself, calls loadExistingPhotos and
 * returns false to cancel that frame, so the frame after it draws the updated views.
 */
package torlatro.yongche.ui.user.driver;

import android.view.ViewTreeObserver;

class CarPhotoPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final CarPhotoActivity activity;

    CarPhotoPreDrawListener(CarPhotoActivity carPhotoActivity) {
        this.activity = carPhotoActivity;
    }

    @Override
    public boolean onPreDraw() {
        this.activity.frontPhoto.getViewTreeObserver().removeOnPreDrawListener(
                this);
        this.activity.loadExistingPhotos();
        return false;
    }

}
