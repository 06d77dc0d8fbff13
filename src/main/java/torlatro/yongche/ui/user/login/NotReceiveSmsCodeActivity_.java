/*
 * Connects NotReceiveSmsCodeActivity to its layout through the org.androidannotations view API. It
 * has no extras, no menu and no setIntent handling. onCreate reads the service number from a
 * string resource before super.onCreate and then sets the layout. The resulting onViewChanged
 * binds the hint view, attaches a click listener and shows the number.
 */
package torlatro.yongche.ui.user.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class NotReceiveSmsCodeActivity_ extends NotReceiveSmsCodeActivity
    implements org.androidannotations.api.view.OnViewChangedListener
{


    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // The number is read before the layout is set, so it is already present when onViewChanged
        // calls showServiceNumber.
        super.serviceNumber = getResources().getString(2131230774);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        hintView = ((TextView) finder.findViewById(2131689753));
        View view_;
        // The click listener is attached only if this view exists in the layout.
        view_ = finder.findViewById(2131689754);
        if (view_ != null) {
            view_.setOnClickListener(new NotReceiveSmsCodeClickListener(this));
        }
        // Runs after hintView has been looked up, because showServiceNumber writes into it.
        showServiceNumber();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped before initInjection so the listener registration lands on this
        // instance's notifier. The previous notifier is restored afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewInjector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewInjector);
        setContentView(2130903099);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // On platform versions below 5, a first back press that is not a repeat is routed to
        // onBackPressed.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == android.view.KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload calls the notifier after the content is set, so the new views can be found
        // by id.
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

    private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();

}
