/*
 * Card subclass that inflates widget_comment_item into itself once, binds the name, rating, time
 * and comment views, and applies the app font. Each constructor registers the card on its own
 * notifier through a temporary swap. Because build creates the card in code, no XML inflation
 * fires onFinishInflate, so build calls it directly.
 */
package torlatro.yongche.ui.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;

public final class CommentCardView_
        extends CommentCardView
        implements OnViewChangedListener {

    /**
     * Guards onFinishInflate so the layout is inflated into the card at most once.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CommentCardView_(Context context) {
        super(context);
        init();
    }

    public CommentCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommentCardView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(
                onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.widget_comment_item, this);
            // Fires onViewChanged, which assigns the fields before anything can call bind.
            onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.nickText = (TextView) finder.findViewById(R.id.nick);
        this.ratingBar = (RatingBar) finder.findViewById(R.id.rating_bar);
        this.timeText = (TextView) finder.findViewById(R.id.time_text);
        this.commentText = (TextView) finder.findViewById(R.id.comment_content);
        // The font is applied after the views exist, so it reaches the inflated children.
        applyFont();
    }

    public static CommentCardView build(Context context) {
        CommentCardView_ instance = new CommentCardView_(context);
        instance.onFinishInflate();
        return instance;
    }
}
