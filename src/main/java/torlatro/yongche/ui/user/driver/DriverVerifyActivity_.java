/*
 * Subclass of DriverVerifyActivity that injects colours and intent extras, binds views and click
 * handlers, and moves saveTempImage and saveDriverInfo onto a background executor. onCreate
 * installs its own notifier, registers itself and reads colours and extras, runs the parent's
 * onCreate, restores the previous notifier and sets the layout. The resulting onViewChanged binds
 * eleven views, attaches three click listeners and then calls loadDriverInfo. setIntent reads the
 * extras again.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;

public final class DriverVerifyActivity_ extends torlatro.yongche.ui.user.driver.DriverVerifyActivity implements org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static torlatro.yongche.ui.user.driver.DriverVerifyIntentBuilder builder(Context context) {
        return new torlatro.yongche.ui.user.driver.DriverVerifyIntentBuilder(context);
    }

    private void initColors(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        Resources resources_ = this.getResources();
        this.warningColor = resources_.getColor(2131624064);
        this.normalColor = resources_.getColor(2131624083);
        this.successColor = resources_.getColor(2131624035);
        // Extras are read before super.onCreate, so quickVerifyStr and quickVerifyUrl are set
        // before loadDriverInfo reads them.
        injectExtras();
    }

    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("quickVerifyStr")) {
                this.quickVerifyStr = extras_.getString("quickVerifyStr");
            }
            // A missing key leaves the earlier value; with no extras, quickVerifyUrl stays null
            // and quick verify stays hidden.
            if (extras_.containsKey("quickVerifyUrl")) {
                this.quickVerifyUrl = extras_.getString("quickVerifyUrl");
            }
        }
    }

    @Override
    public void saveTempImage(int side, android.graphics.Bitmap bitmap) {
        // Queued under "CREATE_TEMP_THUMB_FILE", the same id the parent's onDestroy passes to
        // BackgroundExecutor.cancelAll.
        org.androidannotations.api.BackgroundExecutor.execute(new DriverVerifyBitmapTask(this, "CREATE_TEMP_THUMB_FILE", 0, "", side, bitmap));
    }

    void saveTempImageNow(int side, android.graphics.Bitmap bitmap) {
        // Runs the parent's file write on the calling thread, without the executor.
        super.saveTempImage(side, bitmap);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.driverLicenseLabel = ((android.widget.TextView) finder.findViewById(2131690168));
        this.submitButton = ((android.widget.Button) finder.findViewById(2131689811));
        this.hintText = ((android.widget.TextView) finder.findViewById(2131689823));
        this.driverLicenseView = ((android.widget.ImageView) finder.findViewById(2131690167));
        this.quickVerifyLayout = ((android.widget.LinearLayout) finder.findViewById(2131690163));
        this.vehicleLicenseView = ((android.widget.ImageView) finder.findViewById(2131690170));
        this.vehicleLicenseLabel = ((android.widget.TextView) finder.findViewById(2131690171));
        this.driverLicenseArea = finder.findViewById(2131690169);
        this.statusText = ((android.widget.TextView) finder.findViewById(2131689563));
        this.quickVerifyText = ((android.widget.TextView) finder.findViewById(2131690164));
        this.vehicleLicenseArea = finder.findViewById(2131690166);
        // Listeners are attached only to views that exist; a missing view is skipped.
        if (this.submitButton!= null) {
            this.submitButton.setOnClickListener(new DriverVerifyBottomClickListener(this));
        }
        if (this.vehicleLicenseArea!= null) {
            this.vehicleLicenseArea.setOnClickListener(new DriverVerifyTopClickListener(this));
        }
        if (this.driverLicenseArea!= null) {
            this.driverLicenseArea.setOnClickListener(new DriverVerifyMiddleClickListener(this));
        }
        // Must run after every field above is bound, because updateStatusView and
        // updateQuickVerify touch these views without null checks.
        loadDriverInfo();
    }

    @Override
    public void saveDriverInfo() {
        // Queued with an empty id, so the parent's onDestroy, which cancels only
        // "multiPartRequest" and "CREATE_TEMP_THUMB_FILE", leaves it running.
        org.androidannotations.api.BackgroundExecutor.execute(new DriverVerifyTask(this, "", 0, ""));
    }

    void saveDriverInfoNow() {
        super.saveDriverInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initColors runs while lifecycleHelper is installed, so its registration lands there; the
        // previous notifier is restored before the layout is set.
        org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        initColors(savedInstanceState);
        super.onCreate(savedInstanceState);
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
        // Each content change re-binds the views and calls loadDriverInfo again, which also adds
        // another pre-draw listener.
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
        // The new intent's extras replace the old values. The quick-verify view is not refreshed
        // here; it changes only on the next loadDriverInfo.
        injectExtras();
    }

}
