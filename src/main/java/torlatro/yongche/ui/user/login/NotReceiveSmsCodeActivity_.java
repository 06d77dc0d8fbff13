package torlatro.yongche.ui.user.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class NotReceiveSmsCodeActivity_ extends NotReceiveSmsCodeActivity
    implements m.a.a.b.a_2, m.a.a.b.b_2
{


    /**
     * The number is read from resources here, before any layout exists, so it is ready when the
     * hint is filled in.
     */
    private void initInjection(Bundle savedInstanceState) {
        m.a.a.b.c_2.a((m.a.a.b.b_2) this);
        super.serviceNumber = getResources().getString(2131230774);
    }

    /**
     * If the call button is not in the layout, it gets no listener. The hint is written only after
     * both lookups.
     */
    @Override
    public void a(m.a.a.b.a_2 finder) {
        hintView = ((TextView) finder.findViewById(2131689753));
        View view_;
        view_ = finder.findViewById(2131689754);
        if (view_ != null) {
            view_.setOnClickListener(new NotReceiveSmsCodeClickListener(this));
        }
        dismissAllDialogs();
    }

    /**
     * This screen reads no extras. The layout is set after super.onCreate and the injector
     * restore, and setContentView then calls viewInjector.a.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        m.a.a.b.c_2 previousViewInjector = m.a.a.b.c_2.a(viewInjector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        m.a.a.b.c_2.a(previousViewInjector);
        setContentView(2130903099);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if ((m.a.a.e_2.a() < 5) && (keyCode == android.view.KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each overload calls viewInjector.a after the platform call, so replacing the layout repeats
     * that step.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.a((m.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.a((m.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.a((m.a.a.b.a_2) this);
    }

    private final m.a.a.b.c_2 viewInjector = new m.a.a.b.c_2();

}
