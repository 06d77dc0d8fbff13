/*
 * Subclass that binds DriverSettingActivity's views through the AndroidAnnotations view notifier
 * and moves its save off the main thread. onViewChanged looks up five views, attaches click
 * listeners to the three rows that are present, then runs initSettings. saveSettings queues a
 * DriverSettingBackgroundTask with BackgroundExecutor. showSaveFailed posts a
 * DriverSettingRunnable to a main-looper handler, so that work runs on the UI thread even when the
 * failure is caught on a worker thread.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import torlatro.yongche.ui.view.PushSettingView;
import torlatro.yongche.ui.view.UserDetailItemView;

public final class DriverSettingActivity_ extends DriverSettingActivity implements org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static DriverSettingIntentBuilder intentBuilder(Context context) {
        return new DriverSettingIntentBuilder(context);
    }

    private void initialize(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.orderItem = (UserDetailItemView) finder.findViewById(2131689694);
        this.roleText = (TextView) finder.findViewById(2131689697);
        this.pushSettingView = (PushSettingView) finder.findViewById(2131689692);
        this.msgAlarmItem = (UserDetailItemView) finder.findViewById(2131689693);
        this.roleLayout = (LinearLayout) finder.findViewById(2131689695);
        // Each row gets its listener only if the layout contains it; roleText and pushSettingView
        // get no click listener here.
        if (this.msgAlarmItem != null) {
            this.msgAlarmItem.setOnClickListener(new DriverSettingFirstClickListener(this));
        }
        if (this.orderItem != null) {
            this.orderItem.setOnClickListener(new DriverSettingSecondClickListener(this));
        }
        if (this.roleLayout != null) {
            this.roleLayout.setOnClickListener(new DriverSettingThirdClickListener(this));
        }
        // initSettings runs after the lookups because it uses pushSettingView and orderItem.
        initSettings();
    }

    /**
     * The base onStop calls saveSettings, so this override keeps the network request and the
     * preference write off the main thread.
     */
    @Override
    public void saveSettings() {
        // Instead of saving inline, a DriverSettingBackgroundTask is built and handed to BackgroundExecutor.execute.
        org.androidannotations.api.BackgroundExecutor.execute(new DriverSettingBackgroundTask(this, "", 0, ""));
    }

    @Override
    public void showSaveFailed() {
        {
            // The base class calls showSaveFailed from its catch, which here runs on the worker
            // thread; posting moves the follow-up work onto the main thread, where a Toast can be
            // shown.
            handler.post(new DriverSettingRunnable(this));
        }
    }

    // The background task and the posted runnable reach the base methods through these.
    void saveDriverSettings() {
        // Calling super skips this class's override, which would only queue yet another task
        // instead of saving.
        super.saveSettings();
    }

    void showSaveFailure() {
        // Likewise, super avoids posting to the handler again in an endless loop.
        super.showSaveFailed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // bindingHelper is current while initialize registers this activity, and the earlier
        // notifier is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingHelper);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Setting the layout fires onViewChanged, which binds the views and runs initSettings
        // before onResume reads them.
        setContentView(2130903083);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // key code 4 is the back key
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5&&keyCode == 4&&keyEvent.getRepeatCount() == 0) {
            // Below SDK level 5, a first back key press that is not a repeat goes to
            // onBackPressed; the key is still passed to the superclass.
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the content is set lets onViewChanged find the new views; the View
        // overloads do the same.
        bindingHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindingHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        bindingHelper.notifyViewChanged(id -> findViewById(id));
    }
}
