/*
 * Inflates view_account_list_item into the row and wires its children into the parent's fields.
 * init runs in every constructor and reads the two padding dimensions. onFinishInflate inflates
 * once, then the notifier calls onViewChanged, which looks up each child and applies the font.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import torlatro.yongche.R;

public final class AccountDetailListItemView_ extends AccountDetailListItemView
        implements org.androidannotations.api.view.OnViewChangedListener {

    private boolean initialized = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public AccountDetailListItemView_(Context context) {
        super(context);
        init();
    }

    public AccountDetailListItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccountDetailListItemView_(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Creates the row in code and calls onFinishInflate by hand, because a view constructed this
     * way never gets that call from an inflater, and its fields would stay null.
     */
    public static AccountDetailListItemView build(Context context) {
        AccountDetailListItemView_ view_ = new AccountDetailListItemView_(
                context);
        view_.onFinishInflate();
        return view_;
    }

    private void init() {
        // The static notifier is swapped for this instance's own only while the listener
        // registers, then restored, so registration lands on viewChangedNotifier and any outer
        // notifier is left unchanged.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier
                .replaceNotifier(viewChangedNotifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        Resources resources_ = getContext().getResources();
        this.innerPadding = resources_
                .getDimensionPixelOffset(R.dimen.inner_line_height);
        this.topPadding = resources_
                .getDimensionPixelOffset(R.dimen.order_item_text_secondary_padding);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The initialized flag stops a repeated onFinishInflate from inflating the layout a second
        // time.
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_account_list_item, this);
            viewChangedNotifier.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        subtitleView = (TextView) finder
                .findViewById(R.id.view_tv_wallet_account_subtitle);
        bottomLine = finder.findViewById(R.id.divider_bottom);
        timeView = (TextView) finder
                .findViewById(R.id.view_tv_wallet_account_time);
        middleLine = finder.findViewById(R.id.divider_middle);
        topLine = finder.findViewById(R.id.divider_top);
        orderNumberView = (TextView) finder
                .findViewById(R.id.view_tv_wallet_account_order);
        titleView = (TextView) finder
                .findViewById(R.id.view_tv_wallet_account_title);
        // Font styling runs only after every child field has been assigned.
        applyStyle();
    }
}
