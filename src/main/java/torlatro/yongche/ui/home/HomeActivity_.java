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

/**
 * Reads intent extras into fields, binds the drawer views, and shows the first home fragment once
 * the layout is set.
 */
public final class HomeActivity_
    extends HomeActivity
    implements m.a.a.b.a_2, m.a.a.b.b_2
{

    public static HomeActivityBuilder createIntentBuilder(Context context) {
        return new HomeActivityBuilder(context);
    }

    private void initInjections(Bundle bundle) {
        m.a.a.b.c_2.a((m.a.a.b.b_2) this);
        injectExtras();
    }

    /**
     * Only keys that are present overwrite fields. Absent keys keep their previous values. The
     * "onExit" extra is stored as exitOnBack.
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
    public void a(m.a.a.b.a_2 viewFinder) {
        drawerNavigation = ((NavigationView) viewFinder.findViewById(R.id.drawer));
        drawerLayout = ((DrawerLayout) viewFinder.findViewById(R.id.drawer_layout));
        // The first home fragment is shown here, after both drawer views are bound, because
        // showHomeFragment uses them.
        handleRoleChange();
    }

    @Override
    public void onCreate(Bundle bundle) {
        m.a.a.b.c_2 previous = m.a.a.b.c_2.a(bindingHelper);
        initInjections(bundle);
        super.onCreate(bundle);
        m.a.a.b.c_2.a(previous);
        // Runs after super.onCreate, so EventBus registration and session loading happen before
        // handleRoleChange.
        setContentView(R.layout.activity_home);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK, and only the first press is forwarded.
        if ((m.a.a.e_2.a() < 5)&&(i == 4)&&(keyEvent.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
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

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

    private final m.a.a.b.c_2 bindingHelper = new m.a.a.b.c_2();
}
