/*
 * Binds MultiFragmentViewPager through AndroidAnnotations. The first onFinishInflate inflates
 * view_multi_fragmentviewpager into this view, looks up view_pager and container, and runs
 * setupPager. Pager setup therefore happens once, and only after both views exist.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class MultiFragmentViewPager_ extends MultiFragmentViewPager implements OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so the layout is never inflated twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MultiFragmentViewPager_(Context context) {
        super(context);
        init_();
    }

    public MultiFragmentViewPager_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MultiFragmentViewPager_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * The static register call targets the current notifier. That is why this view's own notifier
     * is swapped in and the previous one is restored afterwards.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        viewPager = (ViewPager) hasViews.findViewById(R.id.view_pager);
        container = (RelativeLayout) hasViews.findViewById(R.id.container);
        // Must follow both lookups, since setupPager dereferences viewPager and container.
        setupPager();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_multi_fragmentviewpager, this);
            onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
