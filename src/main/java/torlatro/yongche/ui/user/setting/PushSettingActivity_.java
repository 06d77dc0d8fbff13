package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import m.a.a.e_2;
import m.a.a.b.a_2;
import m.a.a.b.b_2;
import m.a.a.b.c_2;
import torlatro.yongche.R;
import torlatro.yongche.ui.view.PushSettingView;

public final class PushSettingActivity_ extends PushSettingActivity
        implements a_2, b_2 {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread posts
     * them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private final c_2 viewBinder = new c_2();

    public static PushSettingIntentBuilder builder(Context context) {
        return new PushSettingIntentBuilder(context);
    }

    private void initBinder(Bundle savedInstanceState) {
        c_2.a((b_2) this);
    }

    @Override
    public void a(a_2 finder) {
        // settingView must be bound before dismissAllDialogs, which reads and configures it.
        settingView = (PushSettingView) finder.findViewById(R.id.settingView);
        dismissAllDialogs();
    }

    /**
     * The save is handed to PushSettingBackgroundTask instead of running on the calling thread.
     */
    @Override
    public void savePushSetting() {
        m.a.a.a_2.a(new PushSettingBackgroundTask(this, "", 0, ""));
    }

    @Override
    public void showSaveFailure() {
        // The failure toast and event are posted through handler, so they run on the main thread.
        handler.post(new PushSettingRunnable(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // viewBinder is swapped in only around super.onCreate, and the value returned by the swap
        // is put back right after.
        c_2 previousHelper = c_2.a(this.viewBinder);
        initBinder(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousHelper);
        setContentView(R.layout.activity_push);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the check passes, onBackPressed runs and the event still goes on to
        // super.onKeyDown.
        if (e_2.a() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every setContentView overload rebinds, so any way of setting the layout runs a(finder).
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.a((a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.a((a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.a((a_2) this);
    }
}
