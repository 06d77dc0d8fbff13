/*
 * Concrete splash activity that binds views and wires the pager. onCreate registers this class
 * with its own notifier, and setContentView then fires that notifier. onViewChanged then looks up
 * the pager and calls setupPager, so the adapter is set as soon as the layout exists.
 */
package torlatro.yongche.ui.splash;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class SplashActivity_
    extends SplashActivity
    implements org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Notifier owned by this instance. Only listeners registered while it is current receive the
     * view-changed call.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static SplashActivityIntentBuilder intentBuilder(Context context) {
        return new SplashActivityIntentBuilder(context);
    }

    private void injectState(Bundle savedInstanceState) {
        // The static register call attaches this to whichever notifier is current, which is why
        // onCreate swaps injector in first.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Runs after every setContentView call, so pager is looked up again and its adapter is
        // rebuilt each time.
        this.pager = ((ViewPager) hasViews.findViewById(2131689825));
        setupPager();
    }

    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate so registrations stay scoped to
        // this instance.
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        injectState(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Set after the notifier is restored. The instance's own injector still fires through the
        // setContentView override below.
        setContentView(2130903119);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, a first, non-repeated back press is turned into onBackPressed.
        // The key is still passed to super in every case.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt()<5) &&(keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies listeners so view binding follows any new layout.
        injector.notifyViewChanged(id -> findViewById(id));
    }

    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(id -> findViewById(id));
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(id -> findViewById(id));
    }

}
