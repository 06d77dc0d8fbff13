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

public final class DriverSettingActivity_ extends DriverSettingActivity implements m.a.a.b.a_2, m.a.a.b.b_2 {

    private final m.a.a.b.c_2 bindingHelper = new m.a.a.b.c_2();

    /**
     * This handler is bound to the main looper, so the failure runnable runs on the main thread
     * whichever thread the save fails on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static DriverSettingIntentBuilder intentBuilder(Context context) {
        return new DriverSettingIntentBuilder(context);
    }

    private void initialize(Bundle savedInstanceState) {
        m.a.a.b.c_2.a((m.a.a.b.b_2) this);
    }

    @Override
    public void a(m.a.a.b.a_2 finder) {
        this.orderItem = (UserDetailItemView) finder.findViewById(2131689694);
        this.roleText = (TextView) finder.findViewById(2131689697);
        this.pushSettingView = (PushSettingView) finder.findViewById(2131689692);
        this.msgAlarmItem = (UserDetailItemView) finder.findViewById(2131689693);
        this.roleLayout = (LinearLayout) finder.findViewById(2131689695);
        if (this.msgAlarmItem != null) {
            this.msgAlarmItem.setOnClickListener(new DriverSettingFirstClickListener(this));
        }
        if (this.orderItem != null) {
            this.orderItem.setOnClickListener(new DriverSettingSecondClickListener(this));
        }
        if (this.roleLayout != null) {
            this.roleLayout.setOnClickListener(new DriverSettingThirdClickListener(this));
        }
        // initSettings uses pushSettingView and orderItem, so it must run after the lookups above.
        initSettings();
    }

    @Override
    public void saveSettings() {
        // Instead of saving inline, a DriverSettingBackgroundTask is built and handed to a_2.a.
        m.a.a.a_2.a(new DriverSettingBackgroundTask(this, "", 0, ""));
    }

    @Override
    public void showSaveFailed() {
        {
            handler.post(new DriverSettingRunnable(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned here is given back after super.onCreate, so the swap spans only
        // initialize and the base onCreate.
        m.a.a.b.c_2 previousHelper = m.a.a.b.c_2.a(bindingHelper);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        m.a.a.b.c_2.a(previousHelper);
        // Setting the layout goes through the override below, which passes this activity to
        // bindingHelper.
        setContentView(2130903083);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // key code 4 is the back key
        if (m.a.a.e_2.a() < 5&&keyCode == 4&&keyEvent.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindingHelper.a((m.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindingHelper.a((m.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        bindingHelper.a((m.a.a.b.a_2) this);
    }
}
