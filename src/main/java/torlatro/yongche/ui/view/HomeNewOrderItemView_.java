/*
 * Inflates a layout into an order-item view once, binds its text, image and divider children into
 * the inherited fields, and then calls layoutViews. Each constructor calls init_, which reads two
 * colors and registers the view with its own OnViewChangedNotifier. onFinishInflate then inflates
 * the layout and fires that notifier, which calls onViewChanged with a lookup that searches this
 * view's children by id. The colors are therefore set before any field is bound, and every field
 * is bound before layoutViews runs.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;

public final class HomeNewOrderItemView_
    extends HomeNewOrderItemView
    implements OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so a later call does not inflate the layout a second time
     * and add duplicate children.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HomeNewOrderItemView_(Context context) {
        super(context);
        init_();
    }

    public HomeNewOrderItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public HomeNewOrderItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // The static current notifier is swapped for this instance's notifier so the registration
        // below lands on it. The previous one is put back at the end so other views being built
        // keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = this.getContext().getResources();
        // Both colors are read here, before inflation, so they are already set when onViewChanged
        // calls layoutViews.
        this.primaryColor = resources_.getColor(2131624041);
        this.secondaryColor = resources_.getColor(2131624092);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Called by the notifier after inflation. A lookup returns null if the layout has no child
     * with that id, and the field then stays null.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        toAddressView = ((TextView) hasViews.findViewById(R.id.end_address));
        addressView = ((TextView) hasViews.findViewById(R.id.start_address));
        priceView = ((TextView) hasViews.findViewById(R.id.price));
        bottomDivider = hasViews.findViewById(R.id.bottom_divider);
        dividerView = hasViews.findViewById(R.id.divider);
        tagView = ((TextView) hasViews.findViewById(R.id.order_type));
        titleView = ((TextView) hasViews.findViewById(R.id.remark));
        avatarView = ((CircleNetWorkImageView) hasViews.findViewById(R.id.avatar));
        arrowView = ((ImageView) hasViews.findViewById(R.id.arrow));
        statusView = ((TextView) hasViews.findViewById(R.id.status));
        footerDivider = hasViews.findViewById(R.id.footer_divider);
        timeView = ((TextView) hasViews.findViewById(R.id.driver_duration));
        distanceView = ((TextView) hasViews.findViewById(R.id.driver_phone));
        // Runs only after every field above has been assigned.
        layoutViews();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2130903275, this);
            // Fires onViewChanged on the listener registered in init_, passing this view's
            // findViewById as the lookup.
            onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
