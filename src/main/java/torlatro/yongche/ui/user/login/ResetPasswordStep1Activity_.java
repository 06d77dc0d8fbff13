/*
 * Adds the run-time wiring for ResetPasswordStep1Activity. The callbackClass extra is copied in,
 * and the hotline label is bound and made clickable after every setContentView. A menu item calls
 * submit. As in the other screens, onCreate makes this activity's notifier current, reads the
 * extras before super.onCreate and sets the layout last, which triggers onViewChanged.
 */
package torlatro.yongche.ui.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ResetPasswordStep1Activity_
    extends ResetPasswordStep1Activity
    implements org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Keeps the view-change listeners. This activity registers itself during onCreate.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static ResetPasswordStep1Builder createBuilder(Context context) {
        return new ResetPasswordStep1Builder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectExtras();
    }

    /**
     * callbackClass changes only when the key is present, and a null bundle leaves it as it was.
     */
    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("callbackClass")) {
                callbackClass = ((Class) extras_.getSerializable("callbackClass"));
            }
        }
    }

    /**
     * setupViews runs after hotlineView is bound so it can hide the label. Because this
     * runs on every setContentView, each call also replaces the form.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        hotlineView = ((TextView) finder.findViewById(2131689784));
        if (hotlineView != null) {
            // A tap on the label calls callHotline, which needs the form that setupViews creates
            // just below.
            hotlineView.setOnClickListener(new ResetPasswordStep1ClickListener(this));
        }
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The old notifier is saved so it can be put back once super.onCreate has returned.
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Must come after the notifier is restored; the override still notifies injector, so views
        // are bound and setupViews runs.
        setContentView(2130903111);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131755016, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before SDK 5 the platform does not call onBackPressed, so the first back press calls it
        // here.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // Items the base class handles are left to it, and an unmatched id returns false.
        if (super.onOptionsItemSelected(item)) {
            result = true;
        } else {
            switch (item.getItemId()) {
                case 2131690572:
                    submit();
                    break;
                default:
                    result = false;
                    break;
            }
        }
        return result;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content change runs onViewChanged again, which rebinds the label and rebuilds the
        // form.
        injector.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Refreshes callbackClass from the new intent's extras.
        injectExtras();
    }

}
