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

public final class OrderNotifyActivity_ extends OrderNotifyActivity implements m.a.a.b.a_2, m.a.a.b.b_2 {

    private final m.a.a.b.c_2 bindingHelper = new m.a.a.b.c_2();

    /**
     * A main-looper handler, so the failure runnable runs on the UI thread even when the save
     * fails elsewhere.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static OrderNotifyIntentBuilder intentBuilder(Context context) {
        return new OrderNotifyIntentBuilder(context);
    }

    private void initialize(Bundle savedInstanceState) {
        m.a.a.b.c_2.a((m.a.a.b.b_2) this);
    }

    @Override
    public void a(m.a.a.b.a_2 finder) {
        this.startTimeView = (TextView) finder.findViewById(2131689758);
        this.timeLayout = finder.findViewById(2131689756);
        this.notifyCheckBox = (CheckBox) finder.findViewById(2131689755);
        this.endTimeView = (TextView) finder.findViewById(2131689759);
        // Listeners are attached only to views found in the layout. setupViews reads preferences
        // into these views, so it must stay last.
        if (this.endTimeView != null) {
            this.endTimeView.setOnClickListener(new OrderNotifyFirstClickListener(this));
        }
        if (this.startTimeView != null) {
            this.startTimeView.setOnClickListener(new OrderNotifySecondClickListener(this));
        }
        setupViews();
    }

    @Override
    public void saveSettings() {
        // Instead of saving inline, an OrderNotifyBackgroundTask is built and handed to a_2.a.
        m.a.a.a_2.a(new OrderNotifyBackgroundTask(this, "", 0, ""));
    }

    @Override
    public void showSaveFailed() {
        {
            handler.post(new OrderNotifyRunnable(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned here is given back after super.onCreate, bracketing initialize and
        // the base onCreate.
        m.a.a.b.c_2 previousHelper = m.a.a.b.c_2.a(bindingHelper);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        m.a.a.b.c_2.a(previousHelper);
        // Setting the layout goes through the override below, which passes this activity to
        // bindingHelper.
        setContentView(2130903100);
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
