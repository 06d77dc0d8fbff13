package torlatro.yongche.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class SwitchHomeActivity_ extends SwitchHomeActivity
    implements m.a.a.b.a_2, m.a.a.b.b_2
{

    private final m.a.a.b.c_2 lifecycleHelper = new m.a.a.b.c_2();

    public SwitchHomeActivity_()
    {
    }

    public static SwitchHomeIntentLauncher createIntent(Context context)
    {
        return new SwitchHomeIntentLauncher(context);
    }

    private void registerInjector(Bundle bundle)
    {
        m.a.a.b.c_2.a((m.a.a.b.b_2) this);
    }

    public void a(m.a.a.b.a_2 viewfinder)
    {
        // Missing views are skipped rather than failing.
        View view = viewfinder.findViewById(2131689826);
        if(view != null)
            view.setOnClickListener(new SwitchHomeDClickListener(this));
        View view1 = viewfinder.findViewById(2131689827);
        if(view1 != null)
            view1.setOnClickListener(new SwitchHomeEClickListener(this));
    }

    public void onCreate(Bundle bundle)
    {
        m.a.a.b.c_2 bindinghelper = m.a.a.b.c_2.a(lifecycleHelper);
        registerInjector(bundle);
        super.onCreate(bundle);
        m.a.a.b.c_2.a(bindinghelper);
        // Set after the helper calls above, so the binding triggered by setContentView runs with
        // listeners ready.
        setContentView(2130903120);
    }

    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Key code 4 is Back. On its first press, with no repeat, onBackPressed runs only when the
        // check against 5 holds. The event still goes to super afterwards.
        if(m.a.a.e_2.a() < 5 && i == 4 && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    public void setContentView(int i)
    {
        // Every setContentView overload is followed by the same helper call, so none skips the
        // view wiring.
        super.setContentView(i);
        lifecycleHelper.a((m.a.a.b.a_2) this);
    }

    public void setContentView(View view)
    {
        super.setContentView(view);
        lifecycleHelper.a((m.a.a.b.a_2) this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        lifecycleHelper.a((m.a.a.b.a_2) this);
    }
}
