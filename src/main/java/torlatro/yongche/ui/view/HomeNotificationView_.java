/*
 * Inflates the notification layout into HomeNotificationView on the first onFinishInflate, binds
 * its title text and then runs onInit to apply the font. init_, run by each constructor, registers
 * this view on its own OnViewChangedNotifier. onFinishInflate fires that notifier with a lookup
 * over this view's children.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class HomeNotificationView_
        extends HomeNotificationView
        implements OnViewChangedListener
{

    /**
     * Guards onFinishInflate so the layout is inflated only once per instance.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HomeNotificationView_(Context context) {
        super(context);
        init_();
    }

    public HomeNotificationView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public HomeNotificationView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // Swaps in this instance's notifier only for the registration, then restores the previous
        // static notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        title = ((TextView) hasViews.findViewById(R.id.driver_hall_announcement));
        // onInit runs after title is bound, so the font is applied to the freshly inflated
        // children.
        onInit();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2130903276, this);
            onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
