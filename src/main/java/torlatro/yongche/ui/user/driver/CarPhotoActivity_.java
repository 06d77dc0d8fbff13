/*
 * Subclass of CarPhotoActivity that binds colours, views and click handlers and moves two save
 * operations onto a background executor. In onCreate it installs its own view-change notifier,
 * registers itself, reads four colours and runs the parent's onCreate, then restores the previous
 * notifier and sets the layout. Each setContentView overload then calls onViewChanged, which binds
 * the views, attaches click listeners and finally calls loadCarInfo. saveBitmapAndSet and
 * saveCarInfo only queue task objects; the matching ...Now methods run the parent's body directly.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;

public final class CarPhotoActivity_ extends torlatro.yongche.ui.user.driver.CarPhotoActivity implements org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Holds the listeners registered while this notifier is installed in onCreate; every
     * setContentView overload tells it to notify them.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static torlatro.yongche.ui.user.driver.CarPhotoIntentBuilder builder(Context context) {
        return new torlatro.yongche.ui.user.driver.CarPhotoIntentBuilder(context);
    }

    private void initColors(Bundle savedInstanceState) {
        // The static registration goes to whichever notifier replaceNotifier installed last, which
        // is lifecycleHelper during onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        Resources resources_ = this.getResources();
        this.colorHint = resources_.getColor(2131624084);
        this.colorSuccess = resources_.getColor(2131624035);
        this.colorHighlight = resources_.getColor(2131624064);
        this.colorNormal = resources_.getColor(2131624083);
    }

    @Override
    public void saveBitmapAndSet(int side, android.graphics.Bitmap bitmap) {
        // Returns at once; the bitmap is handled later on the executor, under the id
        // "CREATE_TEMP_THUMB_FILE".
        org.androidannotations.api.BackgroundExecutor.execute(new CarPhotoBitmapTask(this, "CREATE_TEMP_THUMB_FILE", 0, "", side, bitmap));
    }

    void saveBitmapAndSetNow(int side, android.graphics.Bitmap bitmap) {
        // Skips the background hop and runs the parent implementation on the calling thread.
        super.saveBitmapAndSet(side, bitmap);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.submitButton = ((android.widget.Button) finder.findViewById(2131689811));
        this.frontPhoto = ((android.widget.ImageView) finder.findViewById(2131690167));
        this.sidePhoto = ((android.widget.ImageView) finder.findViewById(2131690170));
        this.carFrontButton = ((android.widget.TextView) finder.findViewById(2131690168));
        this.tipText = ((android.widget.TextView) finder.findViewById(2131689823));
        this.personCarButton = ((android.widget.TextView) finder.findViewById(2131690171));
        this.sidePhotoView = finder.findViewById(2131690169);
        this.frontPhotoView = finder.findViewById(2131690166);
        this.tipTitle = ((android.widget.TextView) finder.findViewById(2131689563));
        // Each listener is attached only if its view exists in the layout, so a layout without one
        // of these ids binds the rest without a NullPointerException.
        if (this.submitButton!= null) {
            this.submitButton.setOnClickListener(new CarPhotoFirstClickListener(this));
        }
        if (this.frontPhotoView!= null) {
            this.frontPhotoView.setOnClickListener(new CarPhotoSecondClickListener(this));
        }
        if (this.sidePhotoView!= null) {
            this.sidePhotoView.setOnClickListener(new CarPhotoClickListener(this));
        }
        // Runs last, so loadCarInfo sees every view field already bound.
        loadCarInfo();
    }

    @Override
    public void saveCarInfo() {
        // Queued with an empty id, so it cannot be cancelled by id the way
        // "CREATE_TEMP_THUMB_FILE" tasks can.
        org.androidannotations.api.BackgroundExecutor.execute(new CarPhotoLoadTask(this, "", 0, ""));
    }

    void saveCarInfoNow() {
        super.saveCarInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before initColors so the registration there lands on lifecycleHelper
        // and not on the notifier that was installed before.
        org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        initColors(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The previous notifier is restored before setContentView; the notification still reaches
        // this activity because setContentView uses the lifecycleHelper field directly.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
        setContentView(2130903192);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Before API level 5 the back key does not reach onBackPressed() by itself.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt()< 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        this.onBackPressed();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after every content change makes onViewChanged re-bind all view fields and
        // listeners to the new hierarchy.
        lifecycleHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        lifecycleHelper.notifyViewChanged(id -> findViewById(id));
    }

}
