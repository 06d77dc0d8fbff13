/*
 * Connects CompleteInfoActivity to its layout and launch extras through the org.androidannotations
 * view API. onCreate installs a notifier that belongs to this instance, then reads the
 * callbackClass and user extras before super.onCreate, and only then sets the layout. Each
 * setContentView overload notifies that notifier, which calls onViewChanged; that method looks up
 * the views, attaches the avatar click listener and runs fillForm. One options-menu item id leads
 * to onSubmitClick, and setIntent reads the extras again.
 */
package torlatro.yongche.ui.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import torlatro.yongche.model.User;

public final class CompleteInfoActivity_ extends CompleteInfoActivity
    implements org.androidannotations.api.view.OnViewChangedListener
{


    /**
     * Returns a new intent builder bound to context. LoginActivity uses it to pass callbackClass
     * and user before starting this screen.
     */
    public static CompleteInfoBuilder createIntentBuilder(Context context) {
        return (new CompleteInfoBuilder(context));
    }

    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        readExtras();
    }

    /**
     * A field is overwritten only when its key is present. A missing key or a null extras bundle
     * leaves the current value, which is null on a fresh instance.
     */
    private void readExtras() {
        Bundle extras_ = super.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_ .containsKey("callbackClass")) {
                super.callbackClass = ((Class) extras_ .getSerializable("callbackClass"));
            }
            if (extras_ .containsKey("user")) {
                super.user = ((User) extras_ .getSerializable("user"));
            }
        }
    }

    /**
     * A field whose view is not in the layout stays null, and the avatar listener is attached only
     * if that view is found. fillForm runs last because it writes to every field looked
     * up here.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        nameEdit = ((EditText) finder.findViewById(2131689731));
        passwordEdit = ((EditText) finder.findViewById(2131689785));
        avatarView = ((ImageView) finder.findViewById(2131689730));
        genderGroup = ((RadioGroup) finder.findViewById(2131690474));
        if (avatarView != null) {
            avatarView.setOnClickListener(new CompleteInfoClickListener(this));
        }
        fillForm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to come before initInjection, because the listener registration there goes
        // to whichever notifier is current at that moment. The previous notifier is put back after
        // super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewInjector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewInjector);
        // Setting the layout fires notifyViewChanged. The views are therefore bound and the form
        // filled here, after the extras have been read.
        setContentView(2130903108);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131755013, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // On platform versions below 5, a first back press that is not a repeat is routed to
        // onBackPressed. The key event still goes on to the default handling afterwards.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == android.view.KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue = true;
        // The superclass gets the first chance at the item. Only items it does not handle reach
        // the switch, and unknown ids return false.
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        switch(item.getItemId()) {
            case 2131690569:
                onSubmitClick();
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
        // Each overload notifies after the view is in place, so findViewById in the lambda can
        // resolve ids from the new content.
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
        // Only the fields are updated here. fillForm runs from onViewChanged, so the visible form
        // is not refilled by a new intent.
        readExtras();
    }

    private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();

}
