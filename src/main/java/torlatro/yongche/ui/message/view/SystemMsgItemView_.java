/*
 * Subclass that inflates the system message row layout into itself and fills the child view fields
 * SystemMsgItemView needs. Constructors register this view with a private notifier. The first
 * onFinishInflate inflates the layout and fires that notifier, and onViewChanged then finds the
 * title, action, content and avatar views and applies the font. create calls onFinishInflate
 * itself, because a view constructed in code does not get that call as an XML-inflated one would.
 */
package torlatro.yongche.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.ui.comm.CircleNetWorkImageView;

public final class SystemMsgItemView_ extends SystemMsgItemView implements org.androidannotations.api.view.OnViewChangedListener {
    private final OnViewChangedNotifier binder = new OnViewChangedNotifier();
    /**
     * Ensures the layout is inflated into this view only once, even if onFinishInflate runs again.
     */
    private boolean inflated = false;

    public SystemMsgItemView_(Context context) {
        super(context);
        this.initBinder();
    }

    public SystemMsgItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initBinder();
    }

    public SystemMsgItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initBinder();
    }

    public static SystemMsgItemView create(Context context) {
        SystemMsgItemView_ view = new SystemMsgItemView_(context);
        view.onFinishInflate();
        return view;
    }

    // Registers this view as a listener while its own notifier is the active one.
    private void initBinder() {
        // While this view's notifier is current, the static register call binds the listener to
        // it; putting back the earlier notifier leaves any outer notifier unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.binder);
        OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        this.titleView = ((TextView) views.findViewById(2131690459));
        this.actionView = ((TextView) views.findViewById(2131690462));
        this.contentView = ((TextView) views.findViewById(2131690461));
        this.avatarView = ((CircleNetWorkImageView) views.findViewById(2131689778));
        // Called after the lookups, so the typeface reaches child views that exist by now.
        this.applyFont();
    }

    @Override
    public void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            View.inflate(this.getContext(), 2130903309, this);
            // Fires the listener registered in initBinder; the lambda resolves ids against the
            // layout just inflated into this view.
            this.binder.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }
}
