/*
 * Inflates alert_window and assigns the buttons, text views and both containers to
 * AlertTopWindow's fields, so show can fill them. Each constructor registers the view with its own
 * notifier, and onFinishInflate inflates once and triggers onViewChanged for the lookups.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import torlatro.yongche.R;

public final class AlertTopWindow_ extends AlertTopWindow
        implements org.androidannotations.api.view.OnViewChangedListener {

    private boolean initialized = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public AlertTopWindow_(Context context) {
        super(context);
        init();
    }

    public AlertTopWindow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AlertTopWindow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * build calls onFinishInflate itself because a view made in code gets no inflation callback;
     * without that call every field stays null and show skips all of them.
     */
    public static AlertTopWindow build(Context context) {
        AlertTopWindow_ view_ = new AlertTopWindow_(context);
        view_.onFinishInflate();
        return view_;
    }

    private void init() {
        // The static notifier is replaced by this instance's own only while registering, then
        // restored, so registration targets viewChangedNotifier and any outer notifier is left as
        // it was.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier
                .replaceNotifier(viewChangedNotifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // Repeated calls skip inflation, keeping a single copy of alert_window inside this view.
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.alert_window, this);
            viewChangedNotifier.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        textContainer = (LinearLayout)finder.findViewById(R.id.tv_text_container);
        leftButton = (TextView) finder.findViewById(R.id.button_left);
        rightButton = (TextView) finder.findViewById(R.id.button_right);
        contentView = (TextView) finder.findViewById(R.id.view_tv_content);
        extraContainer = (LinearLayout)finder.findViewById(R.id.view_extra_container);
        titleView = (TextView) finder.findViewById(R.id.view_tv_title);
    }
}
