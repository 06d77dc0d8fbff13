/*
 * Wires DriverOrderDetailActivity into AndroidAnnotations: onCreate reads the orderId and source
 * extras and any saved session before the base onCreate runs, and setContentView then fires
 * onViewChanged, which finds the container and starts loading. The binder notifier is swapped in
 * around restoreState so this activity registers on its own binder. setIntent re-reads the extras,
 * so a new intent changes orderId and source, and onSaveInstanceState keeps session for
 * recreation.
 */
package torlatro.yongche.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import torlatro.yongche.R;
import torlatro.yongche.session.AccountInfo;

public final class DriverOrderDetailActivity_ extends DriverOrderDetailActivity
    implements org.androidannotations.api.view.OnViewChangedListener
{

    public static DriverOrderDetailIntentBuilder intentBuilder(Context context) {
        return new DriverOrderDetailIntentBuilder(context);
    }

    private final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Must run while binder is the current notifier, because registerOnViewChangedListener
     * attaches to whichever notifier is current.
     */
    private void restoreState(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectExtras();
        restoreSession(savedInstanceState);
    }

    private void restoreSession(Bundle savedInstanceState) {
        // On a fresh start there is no bundle, and session stays null until an order is shown.
        if (savedInstanceState!= null) {
            session = ((AccountInfo) savedInstanceState.getSerializable("session"));
        }
    }

    private void injectExtras() {
        // Keys missing from the extras leave orderId and source unchanged, so a new intent without
        // "source" keeps the old source.
        Bundle bundle_ = this.getIntent().getExtras();
        if (bundle_ != null) {
            if (bundle_ .containsKey("orderId")) {
                orderId = bundle_ .getInt("orderId");
            }
            if (bundle_ .containsKey("source")) {
                source = bundle_ .getInt("source");
            }
        }
    }

    /**
     * Runs after each setContentView. It looks up the container and then calls startLoadingOrder,
     * which starts the first load.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        fragmentContainer = finder.findViewById(R.id.fragmentContainer);
        startLoadingOrder();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one openComment starts CommentActivity_ with.
        switch (requestCode) {
            case  1 :
                onCancelResult(resultCode);
                break;
         }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier __previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binder);
        // Extras are injected before super.onCreate because the base onCreate cancels the
        // notification for orderId.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(__previous);
        // Only the fragment container: the number 2130903082 (0x7f03002a) is also
        // DriverProfileActivity_'s layout, whose profile rows do not belong here.
        setContentView(R.layout.activity_driver_order_host);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the platform has no onBackPressed dispatch, so the back key is mapped to it
        // here; later versions handle it themselves.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putSerializable("session", session);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        binder.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        binder.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        binder.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

}
