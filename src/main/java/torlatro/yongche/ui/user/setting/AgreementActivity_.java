/*
 * Subclass that binds AgreementActivity's layout through the AndroidAnnotations view notifier and
 * attaches click listeners to three views. onCreate registers this activity with bindingHelper and
 * then sets the layout. Every setContentView overload then notifies bindingHelper, which calls
 * onViewChanged with a finder over the new content.
 */
package torlatro.yongche.ui.user.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class AgreementActivity_ extends AgreementActivity implements org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void initialize(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        {
            // Each view is looked up and given its listener only when it is found. A layout that
            // lacks one of these ids still binds the other two without a null pointer failure.
            View view = finder.findViewById(2131689606);
            if (view!= null) {
                view.setOnClickListener(new AgreementFirstActionListener(this));
            }
        }
        {
            View view = finder.findViewById(2131689605);
            if (view!= null) {
                view.setOnClickListener(new AgreementSecondActionListener(this));
            }
        }
        {
            View view = finder.findViewById(2131689604);
            if (view!= null) {
                view.setOnClickListener(new AgreementThirdActionListener(this));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Whatever OnViewChangedNotifier.replaceNotifier returns is passed back to it after super.onCreate, bracketing initialize
        // and the base onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingHelper);
        // initialize runs while bindingHelper is current, so its static registration goes to
        // bindingHelper rather than to the notifier that was current before.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Setting the layout last fires onViewChanged, so the three listeners are in place by the
        // time onCreate returns.
        setContentView(2130903067);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // key code 4 is the back key
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5&&keyCode == 4&&keyEvent.getRepeatCount() == 0) {
            // Below SDK level 5, a first back key press that is not a repeat goes to onBackPressed
            // before the key is passed to the superclass.
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notification comes after the superclass has set the content, so the finder can reach the
        // new views.
        bindingHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The View overloads notify in the same way, so listeners are bound whichever form of
        // setContentView is used.
        bindingHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        bindingHelper.notifyViewChanged(id -> findViewById(id));
    }
}
