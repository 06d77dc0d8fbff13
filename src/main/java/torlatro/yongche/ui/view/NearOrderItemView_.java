/*
 * Inflates an order-item layout into NearOrderItemView on the first onFinishInflate, binds
 * fourteen child views into its fields and then hides the item. init_, called from each
 * constructor, reads three text colors and registers this view on its own OnViewChangedNotifier.
 * The notify call after inflation then drives onViewChanged. An item built this way ends
 * construction with its colors and fields set and its visibility GONE.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.ui.comm.MedalNameView;

public final class NearOrderItemView_
        extends NearOrderItemView
        implements OnViewChangedListener
{

    /**
     * Keeps onFinishInflate from inflating the layout a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Built on the main looper at construction, so anything posted to it runs on the UI thread,
     * whichever thread creates the view.
     */
    private Handler mainHandler_ = new Handler(Looper.getMainLooper());

    public NearOrderItemView_(Context context) {
        super(context);
        init_();
    }

    public NearOrderItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public NearOrderItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // The registration goes to this instance's notifier while it is swapped in, and the
        // previous static notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = this.getContext().getResources();
        // The three colors are read before inflation, so they are ready before any field is bound.
        this.textColorNormal = resources_.getColor(2131624053);
        this.textColorHighlight = resources_.getColor(2131624084);
        this.textColorMuted = resources_.getColor(2131624083);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        statusView = ((TextView) hasViews.findViewById(R.id.order_status));
        timeView = ((TextView) hasViews.findViewById(R.id.time));
        remarkView = ((TextView) hasViews.findViewById(R.id.order_remark));
        // Ids and field names differ in places: name feeds medalView, arrow feeds iconView and
        // driver_phone feeds phoneView. A missing id leaves its field null.
        medalView = ((MedalNameView) hasViews.findViewById(R.id.name));
        durationView = ((TextView) hasViews.findViewById(R.id.driver_duration));
        orderTypeView = ((TextView) hasViews.findViewById(R.id.order_type));
        photoView = ((CircleNetWorkImageView) hasViews.findViewById(R.id.avatar));
        contentView = hasViews.findViewById(R.id.container);
        phoneView = ((TextView) hasViews.findViewById(R.id.driver_phone));
        tip = ((TextView) hasViews.findViewById(R.id.tip));
        startAddressView = ((TextView) hasViews.findViewById(R.id.start_address));
        endAddressView = ((TextView) hasViews.findViewById(R.id.end_address));
        iconView = ((ImageView) hasViews.findViewById(R.id.arrow));
        priceView = ((TextView) hasViews.findViewById(R.id.price));
        // Runs after every field is bound, so each new item starts GONE with the font applied.
        hide();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2130903289, this);
            // Calls onViewChanged with this view's findViewById over the children just inflated.
            onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
