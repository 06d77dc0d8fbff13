/*
 * Adds AndroidAnnotations binding to RefreshViewHeaderView. The first onFinishInflate inflates
 * view_need_refresh into this view and binds label, so state changes made before that update only
 * the state field.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class RefreshViewHeaderView_ extends RefreshViewHeaderView implements OnViewChangedListener {

    /**
     * Keeps a repeated onFinishInflate from inflating the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RefreshViewHeaderView_(Context context) {
        super(context);
        init_();
    }

    public RefreshViewHeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public RefreshViewHeaderView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Swaps this view's notifier in so the static registration attaches to it, then restores the
     * previous notifier.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Once label is set, later setLabel calls update the text. The constructor's idle state
        // writes no label, so the layout's own text shows until the next state change.
        label = (TextView) hasViews.findViewById(R.id.label);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_need_refresh, this);
            onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
