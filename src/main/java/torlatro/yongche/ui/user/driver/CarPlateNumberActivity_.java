/*
 * Subclass of CarPlateNumberActivity that reads intent extras, binds the plate input view and runs
 * saveDriver in the background. onCreate installs its own notifier, registers itself and reads the
 * extras, runs the parent's onCreate, restores the previous notifier and sets the layout. Setting
 * the content view calls onViewChanged, which binds plateNumberView and then calls
 * loadPlateNumber. setIntent reads the extras again, so a new intent can change plateNumber and
 * type.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public final class CarPlateNumberActivity_ extends torlatro.yongche.ui.user.driver.CarPlateNumberActivity implements org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static torlatro.yongche.ui.user.driver.CarPlateNumberIntentBuilder builder(Context context) {
        return new torlatro.yongche.ui.user.driver.CarPlateNumberIntentBuilder(context);
    }

    private void init2(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Reading the extras here, before super.onCreate and setContentView, means plateNumber and
        // type are set before loadPlateNumber reads plateNumber.
        injectExtras();
    }

    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras both fields keep their defaults: null plate and type 0, which is the
        // upload path.
        if (extras_!= null) {
            // A missing key leaves the field's current value unchanged instead of resetting it.
            if (extras_.containsKey("plateNumber")) {
                this.plateNumber = extras_.getString("plateNumber");
            }
            if (extras_.containsKey("type")) {
                this.type = extras_.getInt("type");
            }
        }
    }

    @Override
    public void saveDriver(torlatro.yongche.model.Car driver) {
        // Queued with an empty id; it returns before the Car is written, and saveDriverNow runs
        // the parent's insert directly.
        org.androidannotations.api.BackgroundExecutor.execute(new CarPlateNumberTask(this, "", 0, "", driver));
    }

    void saveDriverNow(torlatro.yongche.model.Car driver) {
        super.saveDriver(driver);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.plateNumberView = ((torlatro.yongche.ui.view.InputCarPlateNumberView) finder.findViewById(2131689635));
        // Must come after plateNumberView is assigned, because loadPlateNumber calls
        // setPlateNumber on it.
        loadPlateNumber();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap surrounds the registration so this activity listens on
        // lifecycleHelper, and the earlier notifier is restored before the layout is set.
        org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        init2(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
        setContentView(2130903073);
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
        // Every content change re-runs onViewChanged, which binds plateNumberView again and
        // reloads the plate.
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

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Only keys present in the new intent overwrite plateNumber and type; the input view is
        // not refreshed here.
        injectExtras();
    }

}
