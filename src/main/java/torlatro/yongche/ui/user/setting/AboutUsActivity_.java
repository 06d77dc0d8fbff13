/*
 * Subclass that binds AboutUsActivity to its layout through the AndroidAnnotations view notifier.
 * onCreate registers this activity with bindingHelper and then sets the layout. Each
 * setContentView overload notifies bindingHelper, which calls onViewChanged to look up the five
 * text views, attach a click listener to the number view and run refreshInfo. intentBuilder
 * returns an AboutUsIntent for starting this screen.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AboutUsActivity_ extends AboutUsActivity implements org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static AboutUsIntent intentBuilder(Context context) {
        return new AboutUsIntent(context);
    }

    private void initialize(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.versionText = (TextView) finder.findViewById(2131689598);
        this.copyrightText = (TextView) finder.findViewById(2131689599);
        this.customerServiceDescText = (TextView) finder.findViewById(2131689602);
        this.customerServiceNumberText = (TextView) finder.findViewById(2131689601);
        this.serviceTimeText = (TextView) finder.findViewById(2131689600);
        // The listener is attached only when the layout contains the number view, because
        // findViewById returns null for a missing id.
        if (this.customerServiceNumberText != null) {
            this.customerServiceNumberText.setOnClickListener(new AboutUsClickListener(this));
        }
        // refreshInfo runs after the lookups because it writes to versionText and the two customer
        // service views, which are null until they are assigned here.
        refreshInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static registration in initialize adds this activity to whichever notifier is
        // current, so bindingHelper is made current first and the earlier notifier is restored
        // after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingHelper);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
        // Setting the layout fires onViewChanged through the override below, so the views are
        // bound and filled before onCreate returns.
        setContentView(2130903065);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // key code 4 is the back key
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5&&keyCode == 4&&keyEvent.getRepeatCount() == 0) {
            // Below SDK level 5, a first back key press that is not a repeat is routed to
            // onBackPressed; the key is still passed on to the superclass afterwards.
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the superclass has installed the content lets findViewById see the new
        // views; the two View overloads do the same.
        bindingHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindingHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        bindingHelper.notifyViewChanged(id -> findViewById(id));
    }
}
