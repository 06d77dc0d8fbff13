/*
 * Inflates the order card layout into this view once and fills in the child view fields. There are
 * no resources to load, so init only registers this view with its own notifier. There is no build
 * factory, so instances depend on onFinishInflate being called after XML inflation.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.ui.comm.UserInfoLine;

@SuppressWarnings("unused")
public final class DriverOrderInfoCardView_
    extends DriverOrderInfoCardView
    implements OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so the layout is inflated at most once.
     */
    private boolean alreadyInflated = false;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public DriverOrderInfoCardView_(Context context) {
        super(context);
        init();
    }

    public DriverOrderInfoCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DriverOrderInfoCardView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), 2130903264, this);
            // Child views are resolved only after inflation, because onViewChanged looks them up
            // in the hierarchy that was just created.
            viewNotifier.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

    private void init() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Assigns all eight child fields but applies no font. setOrder and bindSession need these
     * fields set first.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        this.primaryNoteView = ((TextView) finder.findViewById(2131690248));
        this.secondaryNoteView = ((TextView) finder.findViewById(2131690250));
        this.userInfoLine = ((UserInfoLine) finder.findViewById(2131689662));
        this.phoneTextView = ((TextView) finder.findViewById(2131690368));
        this.toNameView = ((TextView) finder.findViewById(2131689623));
        this.fromNameView = ((TextView) finder.findViewById(2131689622));
        this.phoneIconView = ((ImageView) finder.findViewById(2131690369));
        this.priceView = ((TextView) finder.findViewById(2131689626));
    }

}
