/*
 * Builds the remark wheel picker in code. create makes the layout and calls onFinishInflate by
 * hand, which inflates the picker layout into this view and fires the notifier. The notifier calls
 * onViewChanged, which finds the wheel, attaches the cancel and confirm click handlers, and calls
 * initWheel to fill the wheel. The registration in the constructor must come before
 * onFinishInflate, or the notification would reach no listener.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.view.View;

import kankan.wheel.widget.WheelView;

public final class WheelPickerLayout extends WheelPickerView implements org.androidannotations.api.view.OnViewChangedListener {
    private boolean inflated = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public WheelPickerLayout(Context context) {
        super(context);
        this.initNotifier();
    }

    public static WheelPickerView create(Context context) {
        WheelPickerLayout wheelPickerLayout = new WheelPickerLayout(context);
        // Needed because a view built with new is not inflated from XML, so the system never calls
        // onFinishInflate for it.
        wheelPickerLayout.onFinishInflate();
        return wheelPickerLayout;
    }

    private void initNotifier() {
        // The swap makes the registration land on this view's own helper without disturbing the
        // notifier that was current.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        this.wheelView = (WheelView)hasViews.findViewById(2131690479);
        View cancelView = hasViews.findViewById(2131690386);
        if(cancelView != null) {
            cancelView.setOnClickListener(new WheelCancelClickListener(this));
        }

        View confirmView = hasViews.findViewById(2131689833);
        if(confirmView != null) {
            confirmView.setOnClickListener(new WheelConfirmClickListener(this));
        }

        this.initWheel();
    }

    @Override
    public void onFinishInflate() {
        // The flag makes inflation happen only once, so a second call does not add the layout's
        // children again.
        if(!this.inflated) {
            this.inflated = true;
            inflate(this.getContext(), 2130903323, this);
            // Lookups go through this view's findViewById, which can now see the children just
            // inflated.
            this.lifecycleHelper.notifyViewChanged(id -> findViewById(id));
        }

        super.onFinishInflate();
    }
}
