/*
 * Adds the run-time wiring RegisterStep2Activity needs. Intent extras are copied into its fields,
 * and views are found and bound after every setContentView. The avatar view gets a click listener,
 * and one menu item calls onSubmitClick. onCreate makes this activity's own notifier current,
 * reads the extras before super.onCreate, and only then sets the layout, which fires
 * onViewChanged.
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
import android.widget.ImageView;
import android.widget.RadioGroup;

public final class RegisterStep2Activity_
    extends RegisterStep2Activity
    implements org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Keeps the listeners that are told when the content view changes. In this class only the
     * activity itself registers.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static RegisterStep2Builder createBuilder(Context context) {
        return new RegisterStep2Builder(context);
    }

    /**
     * Registration goes to whichever notifier is current, so this must run while injector is the
     * current one.
     */
    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectExtras();
    }

    /**
     * A field is overwritten only when its key is present, so a missing key keeps the old value. A
     * null extras bundle changes nothing.
     */
    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("mobile")) {
                phone = extras_.getString("mobile");
            }
            if (extras_.containsKey("callbackClass")) {
                // Read back as a Serializable and cast, because the builder stored it as a Class
                // extra.
                callbackClass = ((Class) extras_.getSerializable("callbackClass"));
            }
            if (extras_.containsKey("smsCode")) {
                smsCode = extras_.getString("smsCode");
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        nameEdit = ((EditText) finder.findViewById(2131689731));
        genderGroup = ((RadioGroup) finder.findViewById(2131690474));
        passwordEdit = ((EditText) finder.findViewById(2131689785));
        avatarView = ((ImageView) finder.findViewById(2131689730));
        // The listener is attached only if the layout contains the avatar view, so a layout
        // without that view binds nothing instead of throwing.
        if (avatarView != null) {
            avatarView.setOnClickListener(new RegisterStep2ClickListener(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and restored after super.onCreate, so registrations made
        // in between go only into this activity's injector.
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Called after the notifier is restored. The setContentView override below notifies
        // injector directly, so onViewChanged still runs.
        setContentView(2130903108);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131755013, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before SDK 5 the platform does not call onBackPressed itself. So the first back press
        // (repeat count 0) calls it here, and holding the key down does not call it again.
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
        // The base class handles the item first. Only items it does not handle are matched here,
        // and any other id returns false.
        if (super.onOptionsItemSelected(item)) {
            result = true;
        } else {
            switch (item.getItemId()) {
                case 2131690569:
                    onSubmitClick();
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
        // Each content change binds the views again, so the fields point into the current layout.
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
        // A new intent brings new extras, so the fields are refreshed from it.
        injectExtras();
    }

}
