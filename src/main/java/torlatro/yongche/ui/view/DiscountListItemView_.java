/*
 * Builds the discount row. Each constructor runs init, which loads padding and colours from
 * resources while this view's own notifier is current. onFinishInflate inflates the layout into
 * this view once, then has onViewChanged look up the child views and apply the font. build is for
 * instances made in code, which get no XML inflation callback and so must call onFinishInflate
 * themselves.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("unused")
public final class DiscountListItemView_
    extends DiscountListItemView
    implements OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so the children are inflated at most once even if the
     * method runs again.
     */
    private boolean alreadyInflated = false;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public DiscountListItemView_(Context context) {
        super(context);
        init();
    }

    public DiscountListItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiscountListItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * An instance created in code skips the framework's inflation callback, so onFinishInflate is
     * called by hand to create the children before returning.
     */
    public static DiscountListItemView build(Context context) {
        DiscountListItemView_ instance = new DiscountListItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), 2130903260, this);
            // Lookups go through this view's findViewById, so onViewChanged sees the children of
            // the layout that was just inflated.
            viewNotifier.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

    private void init() {
        // The notifier is swapped in only while registering and is restored afterwards, so this
        // listener attaches to this view's own notifier and not to the one that was current
        // before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Resources resources_ = this.getContext().getResources();
        {
            this.sidePadding = resources_.getDimensionPixelOffset(2131296338);
        }
        {
            this.bottomPadding = resources_.getDimensionPixelOffset(2131296413);
        }
        {
            this.topPadding = resources_.getDimensionPixelOffset(2131296412);
        }
        {
            this.priceColor = resources_.getColor(2131624053);
        }
        {
            this.normalColor = resources_.getColor(2131624084);
        }
        {
            this.highlightColor = resources_.getColor(2131624092);
        }
        {
            this.titleColor = resources_.getColor(2131624083);
        }
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Assigns every child field, then layoutViews applies the font. The bind methods must not run
     * before this, because all the view fields are null until then.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        this.remarkView = ((TextView) finder.findViewById(2131690360));
        this.amountView = ((TextView) finder.findViewById(2131689954));
        this.noteView = ((TextView) finder.findViewById(2131690359));
        this.codeView = ((TextView) finder.findViewById(2131690358));
        this.titleView = ((TextView) finder.findViewById(2131689563));
        this.contentView = finder.findViewById(2131689636);
        this.dividerView = finder.findViewById(2131689956);
        layoutViews();
    }

}
