/*
 * Generated companion of UserWithdrawSuccessActivity. It sets the layout and, through its view
 * notifier, binds messageText and shows the success message. onCreate swaps in its own notifier
 * during super.onCreate, so the listener registered by injectState attaches to it, then restores
 * the previous notifier.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserWithdrawSuccessActivity_ extends UserWithdrawSuccessActivity implements OnViewChangedListener {
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Static entry point that returns an intent builder bound to the given context.
     */
    public static WithdrawSuccessIntentBuilder intentBuilder(Context context) {
        return new WithdrawSuccessIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the previous notifier, which is restored right after
        // super.onCreate.
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(injector);
        injectState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(old);
        // Leads through onViewChanged to showSuccessMessage, so the message is filled here.
        this.setContentView(2130903135);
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
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // messageText must be assigned before showSuccessMessage, which writes into it.
        messageText = (TextView)finder.findViewById(2131689873);
        this.showSuccessMessage();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies the injector, so the message view is bound again
        // for the new content.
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
