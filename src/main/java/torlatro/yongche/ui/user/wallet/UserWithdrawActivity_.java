/*
 * Generated companion of UserWithdrawActivity. It reads the balance extra, binds the form's views
 * and click listeners, and routes results 1001 and 1002 from the account editors back to the base
 * class. onCreate installs its notifier while super.onCreate runs; setContentView then fires it,
 * so onViewChanged binds the views and ends with initWithdrawMode. setIntent re-reads the extras,
 * so a replaced intent can change balance.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.ui.view.ClearableEditText;

public final class UserWithdrawActivity_ extends UserWithdrawActivity implements OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Static entry point that returns an intent builder bound to the given context.
     */
    public static UserWithdrawIntentBuilder intentBuilder(Context context) {
        return new UserWithdrawIntentBuilder(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // These are the request codes onEventMainThread uses when it opens the Alipay and
            // bank-card editors.
            case 1001:
                onAlipayInfoResult(resultCode, data);
                break;
            case 1002:
                onBankInfoResult(resultCode, data);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier only for the duration of super.onCreate, then restores
        // the previous one.
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(injector);
        injectState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(old);
        this.setContentView(2130903134);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On platform versions below 5, a non-repeated back key press is routed to onBackPressed
        // by hand.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);

    }

    private void injectState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.injectExtras();
    }

    /**
     * balance is set only when the key is present; otherwise it keeps its previous value, which is
     * 0 on a fresh instance.
     */
    private void injectExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("balance")) {
                balance = extras_.getDouble("balance");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // The finder can return null for an id missing from the layout; the click listeners below
        // are attached only to non-null views.
        switchView = finder.findViewById(2131689503);
        amountInput = (ClearableEditText)finder.findViewById(2131689772);
        methodText = (TextView)finder.findViewById(2131689871);
        cardInfoText = (TextView)finder.findViewById(2131689872);
        {
            View view = finder.findViewById(2131689661);
            if (view!= null) {
                view.setOnClickListener(new UserWithdrawFirstClickListener(this));
            }
        }
        if (switchView != null) {
            switchView.setOnClickListener(new UserWithdrawSecondClickListener(this));
        }
        // Called last because initWithdrawMode reads switchView and cardInfoText and builds the
        // fragment.
        this.initWithdrawMode();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies the injector, so the views are rebound against the
        // new content.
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

    @Override
    public void setIntent(Intent newIntent) {
        // After the intent is replaced, re-running injectExtras picks up a new balance from it.
        super.setIntent(newIntent);
        this.injectExtras();
    }
}
