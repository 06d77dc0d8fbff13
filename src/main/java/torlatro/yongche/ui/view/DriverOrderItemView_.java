/*
 * Inflates the driver order row once, loads three resource colours and wires the child views and
 * the badge click. It also moves work between threads. bindOrderById and saveOrderState are handed
 * to the library's BackgroundExecutor, and bindSession is posted to a main-looper Handler, so the
 * UI update runs on the main thread whoever calls it. The static callSuper methods reach the base
 * implementations through private forwarders.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.comm.CircleBorderView;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.ui.comm.MedalNameView;

@SuppressWarnings("unused")
public final class DriverOrderItemView_
    extends DriverOrderItemView
    implements OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so the layout is inflated only once.
     */
    private boolean alreadyInflated = false;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so anything posted runs on the UI thread whichever thread calls
     * bindSession.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public DriverOrderItemView_(Context context) {
        super(context);
        init();
    }

    public DriverOrderItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DriverOrderItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * An instance made in code gets no inflation callback, so onFinishInflate is called here. The
     * row then stays hidden until a session is bound.
     */
    public static DriverOrderItemView build(Context context) {
        DriverOrderItemView_ instance = new DriverOrderItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    // Entry points for the task classes to reach the superclass implementations
    static void callSuperSaveOrderState(DriverOrderItemView_ view) {
        view.superSaveOrderState();
    }

    static void callSuperBindOrderById(DriverOrderItemView_ view, int orderId) {
        view.superBindOrderById(orderId);
    }

    static void callSuperBindSession(DriverOrderItemView_ view, OrderSession session) {
        view.superBindSession(session);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), 2130903266, this);
            viewNotifier.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

    /**
     * Loads three colours while this view's notifier is current, so the listener registers on that
     * notifier, then restores the previous one.
     */
    private void init() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = this.getContext().getResources();
        {
            this.secondaryColor = resources_.getColor(2131624084);
        }
        {
            this.normalColor = resources_.getColor(2131624083);
        }
        {
            this.accentColor = resources_.getColor(2131624053);
        }
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    // Runs the lookup in the background
    @Override
    public void bindOrderById(int orderId) {
        // Returns at once. When the base bindOrderById later runs, its call to bindSession
        // dispatches to the override below, so the lookup result is still bound on the main
        // thread.
        org.androidannotations.api.BackgroundExecutor.execute(new DriverOrderRetryTask(this, "", 0, "", orderId));
    }

    /**
     * Wires the child fields and lets the badge area handle clicks. It then hides the row until a
     * session is bound and applies the font.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        this.fromAddressView = ((TextView) finder.findViewById(2131689622));
        this.distanceView = ((TextView) finder.findViewById(2131689621));
        this.badgeView = ((CircleBorderView) finder.findViewById(2131690379));
        this.statusTimeView = ((TextView) finder.findViewById(2131690373));
        this.avatarView = ((CircleNetWorkImageView) finder.findViewById(2131689778));
        this.statusView = ((TextView) finder.findViewById(2131689723));
        this.priceView = ((TextView) finder.findViewById(2131689626));
        this.arrowView = ((ImageView) finder.findViewById(2131690251));
        this.primaryActionView = ((TextView) finder.findViewById(2131689724));
        this.toAddressView = ((TextView) finder.findViewById(2131689623));
        this.badgeContainer = ((FrameLayout) finder.findViewById(2131690377));
        this.tagView = ((TextView) finder.findViewById(2131690245));
        this.medalNameView = ((MedalNameView) finder.findViewById(2131689779));
        // The null check lets a layout without the badge container skip the click handler.
        if (badgeContainer != null) {
            badgeContainer.setOnClickListener(new DriverOrderBindClickListener(this));
        }
        hideView();
        layoutViews();
    }

    // Binds on the main thread
    @Override
    public void bindSession(OrderSession session) {
        // Calls made on the main thread are also deferred to a later loop pass, so the row has not
        // been updated yet when this returns.
        mainHandler.post(new DriverOrderUpdateRunnable(this, session));
    }

    // Saves in the background
    @Override
    public void saveOrderState() {
        // Returns before the write happens. The base saveOrderState reads order, so a session must
        // be bound by the time the task runs.
        org.androidannotations.api.BackgroundExecutor.execute(new DriverOrderLoadTask(this, "", 0, ""));
    }

    /**
     * The private forwarders are the only way to run the base versions, because calling the
     * overrides would just hand the work off again.
     */
    private void superSaveOrderState() {
        super.saveOrderState();
    }

    private void superBindOrderById(int orderId) {
        super.bindOrderById(orderId);
    }

    private void superBindSession(OrderSession session) {
        super.bindSession(session);
    }

}
