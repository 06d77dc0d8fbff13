/*
 * Subclass of IndicatorViewPager wired through AndroidAnnotations. Each constructor ends in init_,
 * which reads the indicator margin from resources and registers this view for view binding. The
 * first onFinishInflate inflates view_indicator_viewpager into the view itself. It then binds
 * indicatorGroup and viewPager before the parent's onFinishInflate runs.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class IndicatorViewPager_ extends IndicatorViewPager
        implements OnViewChangedListener {

    /**
     * Set on the first onFinishInflate, so a repeated call never inflates the layout a second
     * time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    public IndicatorViewPager_(Context context) {
        super(context);
        init_();
    }

    public IndicatorViewPager_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public IndicatorViewPager_(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * registerOnViewChangedListener attaches to whichever notifier is current. So this view's own
     * notifier is swapped in first and the previous one is put back afterwards, which leaves any
     * enclosing binding unaffected. The margin is therefore in place before any inflation happens.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = this.getContext().getResources();
        indicatorMargin = resources_.getDimensionPixelOffset(R.dimen.basic_micro_padding);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        indicatorGroup = (RadioGroup) hasViews.findViewById(R.id.indicators);
        viewPager = (AutoScrollViewPager) hasViews.findViewById(R.id.activity_innovation_banners);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_indicator_viewpager, this);
            // Calls onViewChanged with a lookup that resolves ids against this view. The fields
            // are filled before super.onFinishInflate is reached.
            onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
