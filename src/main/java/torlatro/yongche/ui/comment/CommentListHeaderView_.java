/*
 * Header subclass that inflates widget_comment_list_header into itself once and binds its eleven
 * views. It then sets the rows' visibility from AppConfig2's current role. Each constructor
 * attaches the header to its own notifier through a temporary swap. build is for instances created
 * in code: it calls onFinishInflate itself, because no XML inflation does so.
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

public final class CommentListHeaderView_
        extends CommentListHeaderView
        implements OnViewChangedListener {

    /**
     * Makes sure the header layout is inflated only once, even if onFinishInflate is called again.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CommentListHeaderView_(Context context) {
        super(context);
        init();
    }

    public CommentListHeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommentListHeaderView_(Context context, AttributeSet attrs, int defStyle) {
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
            inflate(getContext(), R.layout.widget_comment_list_header, this);
            onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // In this layout, section1, section2 and section3 are the passenger info, city and address
        // rows. This differs from the comment screen's use of the same ids.
        this.cityRow = finder.findViewById(R.id.section2);
        this.ratingBar = (RatingBar) finder.findViewById(R.id.rating_bar);
        this.addressRow = finder.findViewById(R.id.section3);
        this.cityText = (TextView) finder.findViewById(R.id.city_name);
        this.bottomDivider = finder.findViewById(R.id.divider);
        this.titleText = (TextView) finder.findViewById(R.id.title);
        this.reviewCountText = (TextView) finder.findViewById(R.id.review_count_text);
        this.addressText = (TextView) finder.findViewById(R.id.address);
        this.summaryText = (TextView) finder.findViewById(R.id.summary_text);
        this.passengerInfoRow = finder.findViewById(R.id.section1);
        this.scoreText = (TextView) finder.findViewById(R.id.score_text);
        // Visibility follows the role at bind time. MyCommentListActivity calls updateVisibility
        // again when it reuses the header after a role change.
        updateVisibility();
    }

    public static CommentListHeaderView build(Context context) {
        CommentListHeaderView_ instance = new CommentListHeaderView_(context);
        // Without this call a header built in code would have no children and unset fields.
        instance.onFinishInflate();
        return instance;
    }
}
