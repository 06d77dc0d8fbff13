/*
 * Inflates view_alert_driver_accept_info and assigns the title and content text views to the
 * parent's fields. Each constructor registers this view with its own notifier, and onFinishInflate
 * inflates once, after which the notifier calls onViewChanged. Create it in code through build, as
 * AlertTopWindow does, so the fields are set before setAcceptOrder.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import torlatro.yongche.R;

public final class AlertDriverAcceptView_ extends AlertDriverAcceptView
        implements org.androidannotations.api.view.OnViewChangedListener {

    private boolean initialized = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public AlertDriverAcceptView_(Context context) {
        super(context);
        init();
    }

    public AlertDriverAcceptView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AlertDriverAcceptView_(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Calls onFinishInflate directly because a view constructed in code gets no inflation
     * callback, and without it contentView and titleView would stay null.
     */
    public static AlertDriverAcceptView build(Context context) {
        AlertDriverAcceptView_ view_ = new AlertDriverAcceptView_(context);
        view_.onFinishInflate();
        return view_;
    }

    private void init() {
        // This instance's notifier is swapped in only for the registration call, then the previous
        // one is restored.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier
                .replaceNotifier(viewChangedNotifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_alert_driver_accept_info, this);
            viewChangedNotifier.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        contentView = (TextView) finder.findViewById(R.id.view_tv_content);
        titleView = (TextView) finder.findViewById(R.id.view_tv_title);
    }
}
