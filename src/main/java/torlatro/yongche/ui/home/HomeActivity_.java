/*
 * Sets up HomeActivity through AndroidAnnotations. onCreate reads the role, showNavigation and
 * onExit extras into fields and installs a private view-change notifier while the base onCreate
 * runs, then sets the layout. Each setContentView overload notifies the registered listener, so
 * onViewChanged finds the drawer views and calls handleRoleChange, which shows the first home
 * fragment. setIntent reads the extras again, so a replacement intent updates the same fields.
 */
package torlatro.yongche.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import torlatro.yongche.R;
import torlatro.yongche.ui.view.NavigationView;

public final class HomeActivity_
    extends HomeActivity
    implements org.androidannotations.api.view.OnViewChangedListener
{

    public static HomeActivityBuilder createIntentBuilder(Context context) {
        return new HomeActivityBuilder(context);
    }

    private void initInjections(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectExtras();
    }

    /**
     * Only keys that are present overwrite fields; a missing extra keeps the field's current
     * value, which is the default (0 or false) on first launch.
     */
    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("role")) {
                role = (extras.getInt("role"));
            }
            if (extras.containsKey("showNavigation")) {
                showNavigation = (extras.getBoolean("showNavigation"));
            }
            if (extras.containsKey("onExit")) {
                exitOnBack = (extras.getBoolean("onExit"));
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        drawerNavigation = ((NavigationView) viewFinder.findViewById(R.id.drawer));
        drawerLayout = ((DrawerLayout) viewFinder.findViewById(R.id.drawer_layout));
        // The views are bound first because handleRoleChange can reach showHomeFragment and
        // toggleDrawer, which use drawerLayout and drawerNavigation.
        handleRoleChange();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // While this notifier is current, initInjections registers this activity with
        // bindingHelper, and the extras are read before the base onCreate runs.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingHelper);
        initInjections(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
        // By this point the previous notifier is back, but bindingHelper still holds this activity
        // as its listener.
        setContentView(R.layout.activity_home);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5)&&(i == 4)&&(keyEvent.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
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

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

    /**
     * A field initializer runs at construction, so bindingHelper exists before onCreate and the
     * setContentView overloads use it.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
}
