/*
 * Adds the run-time wiring for ResetPasswordStep2Activity. The mobile, smsCode and callbackClass
 * extras are copied into fields, and the two password inputs are bound after every setContentView.
 * A menu item calls resetPassword. onCreate makes this activity's notifier current, reads the
 * extras before super.onCreate, restores the notifier and then sets the layout.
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
import android.widget.EditText;

public final class ResetPasswordStep2Activity_
    extends ResetPasswordStep2Activity
    implements org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static ResetPasswordStep2Builder createBuilder(Context context) {
        return new ResetPasswordStep2Builder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectExtras();
    }

    /**
     * Each field is overwritten only when its key is present, and a null bundle changes nothing.
     */
    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ !=null) {
            if (extras_.containsKey("callbackClass")) {
                callbackClass = ((Class) extras_.getSerializable("callbackClass"));
            }
            if (extras_.containsKey("smsCode")) {
                smsCode = extras_.getString("smsCode");
            }
            if (extras_.containsKey("mobile")) {
                mobile = extras_.getString("mobile");
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // These must be bound before resetPassword runs, because validatePasswords reads both
        // inputs.
        passwordInput = ((EditText) finder.findViewById(2131689798));
        confirmInput = ((EditText) finder.findViewById(2131689799));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is kept so it can be restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
        setContentView(2130903112);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131755013, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before SDK 5 the platform does not call onBackPressed itself, so a first back press with
        // repeat count 0 calls it here.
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
        // The base class handles the item first, and an unmatched id returns false.
        if (super.onOptionsItemSelected(item)) {
            result = true;
        } else {
            switch (item.getItemId()) {
                case 2131690569:
                    resetPassword();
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
        // Every content change binds the password fields again to the current layout.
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
        // A new intent replaces the extras, so all three fields are refreshed from it.
        injectExtras();
    }

}
