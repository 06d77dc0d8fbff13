/*
 * Wires the two role buttons of SwitchHomeActivity once its layout is set. onCreate registers this
 * activity on its own view notifier while the base onCreate runs and then restores the previous
 * notifier. It then sets the layout, which notifies and runs onViewChanged.
 */
package torlatro.yongche.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class SwitchHomeActivity_ extends SwitchHomeActivity
    implements org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public SwitchHomeActivity_()
    {
    }

    public static SwitchHomeIntentLauncher createIntent(Context context)
    {
        return new SwitchHomeIntentLauncher(context);
    }

    private void registerInjector(Bundle bundle)
    {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    public void onViewChanged(org.androidannotations.api.view.HasViews viewfinder)
    {
        // Each button gets its listener only if the layout contains it.
        View view = viewfinder.findViewById(2131689826);
        if(view != null)
            view.setOnClickListener(new SwitchToPassengerClickListener(this));
        View view1 = viewfinder.findViewById(2131689827);
        if(view1 != null)
            view1.setOnClickListener(new SwitchHomeDriverClickListener(this));
    }

    public void onCreate(Bundle bundle)
    {
        org.androidannotations.api.view.OnViewChangedNotifier bindinghelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        registerInjector(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindinghelper);
        setContentView(2130903120);
    }

    /**
     * Key code 4 is KEYCODE_BACK. Below API 5 back presses are not routed to onBackPressed, so the
     * first press, with repeat count 0, calls it here. The key is then passed to the base handler
     * as well.
     */
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        if(org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, keyevent);
    }

    /**
     * Every setContentView variant notifies afterwards, so the buttons are wired whichever form is
     * used. The lambda serves as the view finder.
     */
    public void setContentView(int i)
    {
        super.setContentView(i);
        lifecycleHelper.notifyViewChanged(id -> findViewById(id));
    }

    public void setContentView(View view)
    {
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(id -> findViewById(id));
    }

    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        lifecycleHelper.notifyViewChanged(id -> findViewById(id));
    }
}
