/*
 * Inflates view_alert_showrest_info and binds its six child views to the parent's fields, so
 * bindSession can write to them. Each constructor registers the view with a private notifier, and
 * onFinishInflate inflates once and triggers onViewChanged, which does the lookups.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;

public final class AlertOrderView_ extends AlertOrderView implements
        org.androidannotations.api.view.OnViewChangedListener {

    private boolean initialized = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public AlertOrderView_(Context context) {
        super(context);
        init();
    }

    public AlertOrderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AlertOrderView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * A view created in code receives no onFinishInflate from an inflater, so build calls it.
     * AlertTopWindow relies on this before calling bindSession, which would otherwise hit null
     * fields.
     */
    public static AlertOrderView build(Context context) {
        AlertOrderView_ view_ = new AlertOrderView_(context);
        view_.onFinishInflate();
        return view_;
    }

    private void init() {
        // The shared static notifier is replaced only for the registration and then put back, so
        // the listener lands on viewChangedNotifier alone.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier
                .replaceNotifier(viewChangedNotifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // This check stops the layout from being inflated a second time if onFinishInflate is
        // called again.
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_alert_showrest_info, this);

            viewChangedNotifier.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Each cast assumes the layout id refers to that widget type; a mismatch fails here with
        // ClassCastException.
        timeView = (TextView) finder.findViewById(R.id.view_tv_beginTime);
        startAddressView = (TextView) finder
                .findViewById(R.id.view_start_address);
        avatarView = (CircleNetWorkImageView) finder
                .findViewById(R.id.view_iv_head);
        priceView = (TextView) finder.findViewById(R.id.view_total_price);
        endAddressView = (TextView) finder.findViewById(R.id.view_end_address);
        nameView = (TextView) finder.findViewById(R.id.view_tv_name);

    }
}
