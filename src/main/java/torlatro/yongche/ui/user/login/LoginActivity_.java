/*
 * Connects LoginActivity to its layout, menu and launch extras through the org.androidannotations
 * view API. onCreate swaps in this instance's notifier, registers itself and reads callbackClass,
 * then restores the previous notifier and sets the layout. Setting the layout triggers
 * onViewChanged. That method binds the button and both edit fields, attaches two click listeners
 * and two text watchers, and ends by loading the saved phone. One menu item id opens registration,
 * and setIntent reads callbackClass again.
 */
package torlatro.yongche.ui.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public final class LoginActivity_ extends LoginActivity
    implements org.androidannotations.api.view.OnViewChangedListener
{


    public static LoginActivityIntentBuilder createIntentBuilder(Context context) {
        return (new LoginActivityIntentBuilder(context));
    }

    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        readExtras();
    }

    private void readExtras() {
        // callbackClass is overwritten only when the key is present. With no extras it keeps its
        // current value.
        Bundle extras_ = super.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_ .containsKey("callbackClass")) {
                super.callbackClass = ((Class) extras_ .getSerializable("callbackClass"));
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // phoneEdit and passwordEdit use the same ids as the two TextViews that receive the text
        // watchers below.
        loginButton = ((Button) finder.findViewById(2131689718));
        passwordEdit = ((EditText) finder.findViewById(2131689717));
        phoneEdit = ((EditText) finder.findViewById(2131689716));
        View view_;
        view_ = finder.findViewById(2131689719);
        // Each click listener is attached only if its view exists in the layout, so a layout
        // without one of them does not throw here.
        if (view_ != null) {
            view_.setOnClickListener(new LoginSubmitClickListener(this));
        }
        if (loginButton != null) {
            loginButton.setOnClickListener(new LoginRegisterClickListener(this));
        }
        TextView textView_;
        textView_ = ((TextView) finder.findViewById(2131689716));
        if (textView_ != null) {
            textView_.addTextChangedListener(new PhoneTextWatcher(this));
        }
        TextView textView__;
        textView__ = ((TextView) finder.findViewById(2131689717));
        if (textView__ != null) {
            textView__.addTextChangedListener(new PasswordTextWatcher(this));
        }
        // Runs after the watchers are attached, so setting the saved phone text fires the phone
        // watcher.
        loadSavedPhone();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must precede initInjection, because registration goes to the notifier that is
        // current at that moment.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewInjector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewInjector);
        // Setting the layout fires notifyViewChanged, which leads to onViewChanged.
        setContentView(2130903090);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131755015, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // On platform versions below 5, a first back press that is not a repeat also calls
        // onBackPressed before the default key handling.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == android.view.KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue = true;
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        switch(item.getItemId()) {
            // This item opens registration. It is reached only when the superclass has not handled
            // the item, and other ids return false.
            case 2131690571:
                openRegister();
                break;
            default:
                returnValue = false;
                break;
        }
        return returnValue;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Only callbackClass is refreshed from the new intent.
        readExtras();
    }

    private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();

}
