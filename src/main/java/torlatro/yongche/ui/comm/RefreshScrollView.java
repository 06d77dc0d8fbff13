/*
 * Scroll view with pull-to-refresh at its top and bottom edges. While the view sits at an edge
 * allowed by mode, ACTION_MOVE events show that edge's header and move it from pulling to
 * releasing. An ACTION_UP with that header visible and releasing marks it refreshing, calls the
 * scroll listener's onLoadStart and enters the Loading state. While loading, every touch goes to
 * the plain ScrollView handling until resetHeaders returns to Normal and hides both headers.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class RefreshScrollView extends ScrollView {
    /**
     * While this is null, pulling at the top does nothing.
     */
    RefreshViewHeaderView topHeader;
    RefreshViewHeaderView bottomHeader;

    private PagingScrollListener scrollListener;
    /**
     * Both by default; Top or Bottom limits pulling to one edge.
     */
    PullMode mode = PullMode.Both;

    /**
     * Normal until a refresh starts; only resetHeaders sets it back.
     */
    private LoadState state;

    public RefreshScrollView(Context context) {
        super(context);
        state = LoadState.Normal;
    }

    public RefreshScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        state = LoadState.Normal;
    }

    public RefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        state = LoadState.Normal;
    }

    /**
     * A negative scroll offset also counts as the top.
     */
    public boolean isAtTop() {
        return getScrollY() <= 0;
    }

    public boolean isAtBottom() {
        // Needs at least one child. The last child's bottom plus the bottom padding, minus the
        // view height, is the largest scroll offset. For example, a child ending at 2000 with no
        // padding in an 800-pixel view is at the bottom only when scrollY is exactly 1200.
        View view = getChildAt(-1 + getChildCount());
        return getScrollY() == view.getBottom() + getPaddingBottom() - getHeight();
    }

    /**
     * Pullable only at the bottom, in Both or Bottom mode, and while the header is not yet
     * releasing, so moves after that point reach the ScrollView.
     */
    private boolean isBottomPullable() {

        return bottomHeader != null && isAtBottom() && (mode == PullMode.Both || mode == PullMode.Bottom) && bottomHeader.isNotReleasing();
    }

    /**
     * Unlike the pullable check, this one ignores mode and requires the header to be visible.
     */
    private boolean isBottomReleased() {
        return bottomHeader != null && isAtBottom() && bottomHeader.getVisibility() == View.VISIBLE && bottomHeader.isReleasing();
    }

    private boolean isTopPullable() {
        return topHeader != null && isAtTop() && (mode == PullMode.Both || mode == PullMode.Top) && topHeader.isNotReleasing();
    }

    private boolean isTopReleased() {
        return topHeader != null && isAtTop() && topHeader.getVisibility() == View.VISIBLE && topHeader.isReleasing();
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null)
            scrollListener.onScrolled(l, t, oldl, oldt);
    }

    /**
     * Calls the scroll listener without a null check, so a listener must be set before a pull can
     * complete. A header that is present but hidden starts nothing.
     */
    private void triggerBottomRefresh() {
        if (bottomHeader != null) {
            if (bottomHeader.getVisibility() == View.VISIBLE) {
                bottomHeader.setRefreshing();
                scrollListener.onLoadStart();
                state = LoadState.Loading;
            }
        } else {
            scrollListener.onLoadStart();
            state = LoadState.Loading;
        }
    }

    private void triggerTopRefresh() {
        if (topHeader != null) {
            if (topHeader.getVisibility() == View.VISIBLE) {
                topHeader.setRefreshing();
                scrollListener.onLoadStart();
                state = LoadState.Loading;
            }
        } else {
            scrollListener.onLoadStart();
            state = LoadState.Loading;
        }
    }

    /**
     * The first qualifying move sets pulling and the next sets releasing; each call makes the
     * header visible.
     */
    private void updateBottomHeader() {
        bottomHeader.setVisibility(View.VISIBLE);
        if (bottomHeader.isPulling()) {
            bottomHeader.setReleasing();
        } else {
            bottomHeader.setPulling();
        }
    }

    private void updateTopHeader() {
        topHeader.setVisibility(View.VISIBLE);
        if (topHeader.isPulling()) {
            topHeader.setReleasing();
        } else {
            topHeader.setPulling();
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        // While a load runs, pull handling is skipped entirely.
        if (state == LoadState.Loading)
            return super.onTouchEvent(event);

        switch (event.getAction()) {
        case MotionEvent.ACTION_UP:
            // Top is checked first, so when the view is at both edges the top refresh wins.
            if (isTopReleased()) {
                triggerTopRefresh();
                return true;
            }

            if (isBottomReleased()) {
                triggerBottomRefresh();
                return true;
            }
            break;

        case MotionEvent.ACTION_MOVE:
            if (isTopPullable()) {
                // Returning true consumes the move, so the content does not scroll while the
                // header changes state.
                updateTopHeader();
                return true;
            }

            if (isBottomPullable()) {
                updateBottomHeader();
                return true;
            } else {
                break;
            }
        default:
            break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Must be called when loading ends; until then the view stays in Loading and no new pull is
     * recognised.
     */
    public void resetHeaders() {
        state = LoadState.Normal;

        if (topHeader != null) {
            topHeader.setVisibility(View.GONE);
            topHeader.reset();
        }

        if (bottomHeader != null) {
            bottomHeader.setVisibility(View.GONE);
            bottomHeader.reset();
        }
    }

    /**
     * Hidden at once; it appears only after a pull at the bottom.
     */
    public void setBottomHeader(RefreshViewHeaderView header) {
        bottomHeader = header;
        bottomHeader.setVisibility(View.GONE);
    }

    public void setMode(PullMode m) {
        mode = m;
    }

    public void setOnScrollListener(PagingScrollListener listener) {
        scrollListener = listener;
    }
}
