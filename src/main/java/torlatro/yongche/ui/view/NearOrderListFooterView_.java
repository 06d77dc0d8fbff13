/*
 * Inflates the footer layout into NearOrderListFooterView the first time onFinishInflate runs. The
 * class implements no view-change listener and binds no fields.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NearOrderListFooterView_
        extends NearOrderListFooterView
{

    /**
     * Keeps inflation to once per instance, even if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public NearOrderListFooterView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public NearOrderListFooterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public NearOrderListFooterView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        // The notifier is swapped in and straight back out with no registration in between. The
        // notify call after inflation therefore has no listener from this class to call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The layout's children are added directly to this LinearLayout.
            inflate(getContext(), 2130903290, this);
            onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
