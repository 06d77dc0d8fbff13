package torlatro.yongche.ui.splash;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class SplashActivity_
    extends SplashActivity
    implements m.a.a.b.a_2, m.a.a.b.b_2
{

    private final m.a.a.b.c_2 injector = new m.a.a.b.c_2();

    public static SplashActivityIntentBuilder intentBuilder(Context context) {
        return new SplashActivityIntentBuilder(context);
    }

    private void injectState(Bundle savedInstanceState) {
        m.a.a.b.c_2.a((m.a.a.b.b_2) this);
    }

    @Override
    public void a(m.a.a.b.a_2 hasViews) {
        this.pager = ((ViewPager) hasViews.findViewById(2131689825));
        dismissAllDialogs();
    }

    /**
     * The injector is swapped in around injectState and super.onCreate, and the previous one is
     * restored afterward.
     */
    public void onCreate(Bundle savedInstanceState) {
        m.a.a.b.c_2 previousInjector = m.a.a.b.c_2.a(injector);
        injectState(savedInstanceState);
        super.onCreate(savedInstanceState);
        m.a.a.b.c_2.a(previousInjector);
        // Set after super.onCreate; the override below then binds the views from this layout.
        setContentView(2130903119);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press, with repeat count 0, reaches onBackPressed; the event still goes
        // to the superclass afterward.
        if ((m.a.a.e_2.a()<5) &&(keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setContentView(int layoutResID) {
        // Must follow super.setContentView, since views looked up by id exist only once the layout
        // is set.
        super.setContentView(layoutResID);
        injector.a((m.a.a.b.a_2) this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        injector.a((m.a.a.b.a_2) this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.a((m.a.a.b.a_2) this);
    }

}
