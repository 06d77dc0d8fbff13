/*
 * Inflates the navigation layout into NavigationView on the first onFinishInflate. It then binds
 * the views, attaches one click listener to each clickable element and calls refreshView. init_,
 * run from every constructor, reads the accent color and registers this view on its own
 * OnViewChangedNotifier. The notify call after inflation is what drives onViewChanged. Because
 * refreshView comes last, every field and listener it relies on is in place when it runs.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.ui.comm.MedalNameView;

public final class NavigationView_
        extends NavigationView
        implements OnViewChangedListener
{

    /**
     * Prevents a second inflation if onFinishInflate runs again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public NavigationView_(Context context) {
        super(context);
        init_();
    }

    public NavigationView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public NavigationView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    public NavigationView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // The registration goes to this instance's notifier while it is swapped in, and the
        // previous static notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = this.getContext().getResources();
        // Read before inflation, so accentColor is set before any view is bound.
        this.accentColor = resources_.getColor(2131623980);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the layout lacks that id. The listener code below skips such
        // views.
        creditView = ((CreditView) hasViews.findViewById(R.id.credit));
        medalView = ((MedalNameView) hasViews.findViewById(R.id.user_name));
        settingsView = ((TextView) hasViews.findViewById(R.id.setting));
        titleView = ((TextView) hasViews.findViewById(R.id.title));
        photoView = ((CircleNetWorkImageView) hasViews.findViewById(R.id.user_avatar));
        discountView = ((TextView) hasViews.findViewById(R.id.discount));
        avatarView = ((ImageView) hasViews.findViewById(R.id.header));
        balanceView = ((TextView) hasViews.findViewById(R.id.balance));
        switchRoleView = ((TextView) hasViews.findViewById(R.id.switch_role));
        driverOnlyView = ((TextView) hasViews.findViewById(R.id.driver_only));
        {
            // Views that are needed only for their clicks are looked up locally and not kept in
            // fields.
            View view = hasViews.findViewById(R.id.wallet);
            if (view != null) {
                view.setOnClickListener(new NavigationFirstClickListener(this));
            }
        }
        if (photoView != null) {
            photoView.setOnClickListener(new NavigationThirdClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.discount_container);
            if (view != null) {
                view.setOnClickListener(new NavigationFourthClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.setting_container);
            if (view != null) {
                view.setOnClickListener(new NavigationFifthClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.read_me);
            if (view != null) {
                view.setOnClickListener(new NavigationSixthClickListener(this));
            }
        }
        if (titleView != null) {
            titleView.setOnClickListener(new NavigationSeventhClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.new_order);
            if (view != null) {
                view.setOnClickListener(new NavigationEighthClickListener(this));
            }
        }
        // avatarView gets NavigationNinthClickListener, so this listener is what the performClick
        // calls in NavigationView run when no user is stored.
        if (avatarView != null) {
            avatarView.setOnClickListener(new NavigationNinthClickListener(this));
        }
        if (switchRoleView != null) {
            switchRoleView.setOnClickListener(new NavigationTenthClickListener(this));
        }
        if (driverOnlyView != null) {
            driverOnlyView.setOnClickListener(new NavigationSecondClickListener(this));
        }
        // Runs after all listeners are attached, so a performClick from refreshHeader reaches the
        // avatar's listener.
        refreshView();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates the layout as children of this view, then fires onViewChanged with a lookup
            // over them.
            inflate(getContext(), 2130903095, this);
            onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
