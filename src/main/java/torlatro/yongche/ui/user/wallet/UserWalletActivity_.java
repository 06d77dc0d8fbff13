/*
 * Binds the wallet screen's views and click handlers, and routes menu, key and activity results to
 * the methods of UserWalletActivity. onCreate installs this class's notifier as the current one
 * while super.onCreate runs, so the listener registered in injectState attaches to it.
 * setContentView then fires that notifier, which calls onViewChanged to look up the views, attach
 * the listeners and finally run setupViews. All three setContentView forms notify, so views are
 * rebound however the content is set.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class UserWalletActivity_ extends UserWalletActivity implements OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Static entry point that returns an intent builder bound to the given context.
     */
    public static UserWalletIntentBuilder intentBuilder(Context context) {
        return new UserWalletIntentBuilder(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both handlers reload the wallet on RESULT_OK, so either request code refreshes the data
        // after a child screen succeeds.
        switch (requestCode) {
            case 1:
                onRechargeResult(resultCode);
                break;
            case 2:
                onWithdrawResult(resultCode);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the previous notifier, which is put back after super.onCreate so
        // that later injections do not go to this activity.
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(injector);
        injectState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(old);
        // Setting the layout triggers onViewChanged, so anything that needs bound views must come
        // after this call.
        this.setContentView(2130903130);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131755014, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On platform versions below 5, where the framework does not call onBackPressed, a
        // non-repeated back key press is routed to it by hand.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base class gets the first claim on a menu item; only items it leaves unconsumed
        // reach the wallet help case.
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case R.id.menu_item_wallet_help:
                this.openWalletHelp();
                return true;
            default:
                return false;
        }
    }

    private void injectState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // The finder can return null for an id missing from the layout. The fields are assigned
        // regardless, but listeners are attached only to non-null views.
        rechargeText = ((TextView) finder.findViewById(2131689865));
        contentContainer = finder.findViewById(2131689636);
        rechargeButton = ((Button) finder.findViewById(2131689855));
        incomeText = ((TextView) finder.findViewById(2131689863));
        helpText = ((TextView) finder.findViewById(2131689868));
        withdrawButton = ((Button) finder.findViewById(2131689856));
        frozenText = ((TextView) finder.findViewById(2131689860));
        balanceText = ((TextView) finder.findViewById(2131689859));
        withdrawableText = ((TextView) finder.findViewById(2131689861));
        {
            View view = finder.findViewById(2131689867);
            if (view != null) {
                view.setOnClickListener(new UserWalletFirstClickListener(this));
            }
        }
        if (withdrawButton != null) {
            withdrawButton.setOnClickListener(new UserWalletSecondClickListener(this));
        }
        if (helpText != null) {
            helpText.setOnClickListener(new UserWalletThirdClickListener(this));
        }
        if (rechargeButton != null) {
            rechargeButton.setOnClickListener(new UserWalletFourthClickListener(this));
        }
        // Runs last because setupViews reads helpText, rechargeButton and withdrawButton, which
        // are assigned above.
        this.setupViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies the injector, so onViewChanged runs again against
        // the new content.
        this.injector.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.notifyViewChanged(id -> findViewById(id));
    }
}
