/*
 * Connects RegisterStep1Activity to its layout, menu and extras through the org.androidannotations
 * view API. onCreate swaps in this instance's notifier. It registers the activity, reads the
 * agreement title resource and the callbackClass extra before super.onCreate, restores the
 * previous notifier and sets the layout. The resulting onViewChanged binds the three text views,
 * attaches the skip listener and calls setupViews. One menu item id triggers onNextClick.
 */
package torlatro.yongche.ui.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class RegisterStep1Activity_ extends RegisterStep1Activity
    implements org.androidannotations.api.view.OnViewChangedListener
{


    /**
     * Builder for launching this screen from a Context. LoginActivity starts registration this
     * way.
     */
    public static RegisterStep1IntentBuilder createIntentBuilder(Context context) {
        return (new RegisterStep1IntentBuilder(context));
    }

    /**
     * Builder for launching from a support Fragment.
     */
    public static RegisterStep1IntentBuilder createIntentBuilder(Fragment fragment) {
        return (new RegisterStep1IntentBuilder(fragment));
    }

    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Read before super.onCreate and before the layout is set, because setupViews, reached
        // from onViewChanged, builds the agreement link from it.
        super.agreementTitle = getResources().getString(2131231071);
        readExtras();
    }

    /**
     * callbackClass is overwritten only if the key is present.
     */
    private void readExtras() {
        Bundle extras_ = super.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_ .containsKey("callbackClass")) {
                super.callbackClass = ((Class) extras_ .getSerializable("callbackClass"));
            }
        }
    }

    /**
     * Fields whose views are missing stay null, and setSkipVisibility allows for that.
     * setupViews runs after all lookups.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        loginLinkView = ((TextView) finder.findViewById(2131689782));
        skipView = ((TextView) finder.findViewById(2131689784));
        agreementView = ((TextView) finder.findViewById(2131689783));
        if (skipView != null) {
            // The skip listener is attached only when the view exists. setupViews then hides that
            // view.
            skipView.setOnClickListener(new RegisterStep1ClickListener(this));
        }
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to precede initInjection so the listener registration reaches this
        // instance's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewInjector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewInjector);
        // This call fires onViewChanged, which adds the verification fragment through setupViews.
        setContentView(2130903107);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131755016, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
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
            // The menu's next item runs the same checks and request as onNextClick. Unknown ids
            // return false.
            case 2131690572:
                onNextClick();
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
        // Only callbackClass is refreshed. The fragment and links set up earlier are left as they
        // are.
        readExtras();
    }

    private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();

}
