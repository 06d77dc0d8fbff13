/*
 * Subclass that binds the push-setting view and moves work between threads. savePushSetting is
 * handed to AndroidAnnotations' BackgroundExecutor, showSaveFailure is posted to a main-looper
 * Handler, and the two *Now methods reach the base-class bodies directly. The base savePushSetting
 * calls showSaveFailure from its catch, so a failed save still goes through this override's
 * handler post. onCreate registers this activity for view changes, and setContentView then
 * triggers onViewChanged, which binds settingView and calls setupSettingView.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;
import torlatro.yongche.ui.view.PushSettingView;

public final class PushSettingActivity_ extends PushSettingActivity
        implements OnViewChangedListener {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public static PushSettingIntentBuilder builder(Context context) {
        return new PushSettingIntentBuilder(context);
    }

    private void initBinder(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // settingView must be bound before setupSettingView, which reads and configures it.
        settingView = (PushSettingView) finder.findViewById(R.id.settingView);
        setupSettingView();
    }

    @Override
    public void savePushSetting() {
        // The base body does not run here; savePushSettingNow is its direct entry point.
        org.androidannotations.api.BackgroundExecutor.execute(new PushSettingBackgroundTask(this, "", 0, ""));
    }

    void savePushSettingNow() {
        super.savePushSetting();
    }

    @Override
    public void showSaveFailure() {
        handler.post(new PushSettingRunnable(this));
    }

    void showSaveFailureNow() {
        super.showSaveFailure();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity's own notifier is current while super.onCreate runs, so
        // registerOnViewChangedListener adds this activity to viewBinder; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        initBinder(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Runs after the notifier is restored; the overridden setContentView notifies viewBinder,
        // which calls onViewChanged.
        setContentView(R.layout.activity_push);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first non-repeated back press calls onBackPressed itself; the event
        // still goes on to super either way.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every setContentView overload rebinds, so any way of setting the layout runs onViewChanged(finder).
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(id -> findViewById(id));
    }
}
