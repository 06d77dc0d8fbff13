/*
 * Subclass that binds OrderNotifyActivity's views through the AndroidAnnotations view notifier and
 * moves its save off the main thread. onViewChanged looks up four views, makes both time views
 * clickable and then runs setupViews. saveSettings queues an OrderNotifyBackgroundTask with
 * BackgroundExecutor. showSaveFailed posts an OrderNotifyRunnable to a main-looper handler, so
 * that work runs on the UI thread.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

public final class OrderNotifyActivity_ extends OrderNotifyActivity implements org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Bound to the main looper, so posted runnables run on the UI thread even when a worker thread
     * posts them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static OrderNotifyIntentBuilder intentBuilder(Context context) {
        return new OrderNotifyIntentBuilder(context);
    }

    private void initialize(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.startTimeView = (TextView) finder.findViewById(2131689758);
        this.timeLayout = finder.findViewById(2131689756);
        this.notifyCheckBox = (CheckBox) finder.findViewById(2131689755);
        this.endTimeView = (TextView) finder.findViewById(2131689759);
        // The end time view gets OrderNotifyFirstClickListener and the start time view gets
        // OrderNotifySecondClickListener, each only when the view exists.
        if (this.endTimeView != null) {
            this.endTimeView.setOnClickListener(new OrderNotifyFirstClickListener(this));
        }
        if (this.startTimeView != null) {
            this.startTimeView.setOnClickListener(new OrderNotifySecondClickListener(this));
        }
        // setupViews runs after the lookups because it uses notifyCheckBox, timeLayout and both
        // time views.
        setupViews();
    }

    /**
     * The base onStop calls saveSettings, so this override keeps the request and the preference
     * writes off the main thread.
     */
    @Override
    public void saveSettings() {
        // Instead of saving inline, an OrderNotifyBackgroundTask is built and handed to BackgroundExecutor.execute.
        org.androidannotations.api.BackgroundExecutor.execute(new OrderNotifyBackgroundTask(this, "", 0, ""));
    }

    @Override
    public void showSaveFailed() {
        {
            // The base class calls showSaveFailed from its catch on the worker thread; posting
            // moves the toast and the FlagModel post onto the main thread.
            handler.post(new OrderNotifyRunnable(this));
        }
    }

    // The background task and the posted runnable reach the base methods through these.
    void saveOrderNotify() {
        // Calling super skips this class's override, which would only queue another task instead
        // of saving.
        super.saveSettings();
    }

    void showSaveFailure() {
        // Likewise, super avoids posting to the handler again without end.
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
        // Setting the layout fires onViewChanged, so the switch and times are loaded before
        // onCreate returns.
        setContentView(2130903100);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // key code 4 is the back key
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5&&keyCode == 4&&keyEvent.getRepeatCount() == 0) {
            // Below SDK level 5, a first back key press that is not a repeat goes to onBackPressed
            // before the superclass sees the key.
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the content is set lets the finder see the new views; the View overloads
        // do the same.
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
