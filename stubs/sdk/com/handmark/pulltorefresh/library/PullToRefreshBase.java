// Stands in for handmark PullToRefresh's PullToRefreshBase: a vertical frame around a refreshable
// view (a list) with a header above and a footer below it. Pulling the view down at its top (or
// up at its end), as far as the header's height, and letting go starts a refresh: the header
// shows the refreshing label and the OnRefreshListener2 hears onPullDownToRefresh (or
// onPullUpToRefresh). onRefreshComplete ends it. The Mode says which pulls are allowed.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which pulls start a refresh. */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        public boolean permitsPullToRefresh() {
            return this != DISABLED;
        }

        public boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        public boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING
    }

    /** Hears both kinds of pull. */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** The pull distance is the finger's travel divided by this. */
    private static final float FRICTION = 2.0f;

    private final T refreshableView;
    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final int touchSlop;

    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentPullMode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private OnRefreshListener2<T> onRefreshListener2;

    private boolean beingDragged;
    private float initialY;
    private float lastY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerLayout = new LoadingLayout(context, false);
        footerLayout = new LoadingLayout(context, true);
        refreshableView = createRefreshableView(context, attrs);
        addView(headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        addView(footerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    /** Makes the view that is pulled (a ListView for PullToRefreshListView). */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its very top, so a pull down may start. */
    public abstract boolean isReadyForPullStart();

    /** Whether the refreshable view shows its very end, so a pull up may start. */
    public abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    /**
     * Only the field changes here, and the header and footer are left as they are; the handmark
     * library also updates its header and footer layouts for the new mode.
     */
    public final void setMode(Mode mode) {
        this.mode = mode == null ? Mode.DISABLED : mode;
    }

    public final Mode getCurrentMode() {
        return currentPullMode;
    }

    public final State getState() {
        return state;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
    }

    /** Shows the refreshing header as if pulled; the listener is not called. */
    public final void setRefreshing() {
        if (!isRefreshing()) {
            currentPullMode = mode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
            setState(State.MANUAL_REFRESHING);
        }
    }

    /** Ends the refresh in progress and hides the header and footer. */
    public final void onRefreshComplete() {
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    /** The labels of the header (includeStart) and/or footer (includeEnd). */
    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence text) {
                if (includeStart) headerLayout.setPullLabel(text);
                if (includeEnd) footerLayout.setPullLabel(text);
            }

            @Override
            public void setRefreshingLabel(CharSequence text) {
                if (includeStart) headerLayout.setRefreshingLabel(text);
                if (includeEnd) footerLayout.setRefreshingLabel(text);
            }

            @Override
            public void setReleaseLabel(CharSequence text) {
                if (includeStart) headerLayout.setReleaseLabel(text);
                if (includeEnd) footerLayout.setReleaseLabel(text);
            }
        };
    }

    private LoadingLayout pullLayout() {
        return currentPullMode == Mode.PULL_FROM_END ? footerLayout : headerLayout;
    }

    private void setLayoutHeight(LoadingLayout layout, int height) {
        LayoutParams params = (LayoutParams) layout.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            layout.setLayoutParams(params);
        }
    }

    private void setState(State newState) {
        state = newState;
        switch (newState) {
            case RESET:
                beingDragged = false;
                headerLayout.reset();
                footerLayout.reset();
                // Header and footer collapse at once in this stub, with no animation, whereas the
                // handmark library scrolls them back smoothly.
                setLayoutHeight(headerLayout, 0);
                setLayoutHeight(footerLayout, 0);
                break;
            case PULL_TO_REFRESH:
                pullLayout().pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                pullLayout().releaseToRefresh();
                break;
            case REFRESHING:
            case MANUAL_REFRESHING:
                LoadingLayout layout = pullLayout();
                layout.refreshing();
                setLayoutHeight(layout, layout.getContentSize());
                // Only a refresh started by a released drag reaches the listener in this stub; in
                // the handmark library, setRefreshing also ends in a call to the
                // OnRefreshListener2 once the header is shown.
                if (newState == State.REFRESHING) {
                    callRefreshListener();
                }
                break;
        }
    }

    private void callRefreshListener() {
        if (onRefreshListener2 != null) {
            if (currentPullMode == Mode.PULL_FROM_END) {
                onRefreshListener2.onPullUpToRefresh(this);
            } else {
                onRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    /** Starts a drag when the finger has moved past the slop in a direction the mode allows. */
    private boolean checkStartDrag(float y) {
        float dy = y - initialY;
        if (dy > touchSlop && mode.showHeaderLoadingLayout() && isReadyForPullStart()) {
            currentPullMode = Mode.PULL_FROM_START;
        } else if (dy < -touchSlop && mode.showFooterLoadingLayout() && isReadyForPullEnd()) {
            currentPullMode = Mode.PULL_FROM_END;
        } else {
            return false;
        }
        beingDragged = true;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mode.permitsPullToRefresh() || isRefreshing()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialY = lastY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                lastY = event.getY();
                if (!beingDragged) {
                    checkStartDrag(lastY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mode.permitsPullToRefresh() || isRefreshing()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPullStart() || isReadyForPullEnd()) {
                    initialY = lastY = event.getY();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                lastY = event.getY();
                if (!beingDragged && !checkStartDrag(lastY)) {
                    return true;
                }
                pullEvent();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    if (state == State.RELEASE_TO_REFRESH && event.getAction() == MotionEvent.ACTION_UP) {
                        setState(State.REFRESHING);
                    } else {
                        setState(State.RESET);
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /** Follows the finger: the pulled layout grows with the pull and flips to "release" once full. */
    private void pullEvent() {
        float distance = currentPullMode == Mode.PULL_FROM_END
                ? Math.max(0, initialY - lastY) / FRICTION
                : Math.max(0, lastY - initialY) / FRICTION;
        LoadingLayout layout = pullLayout();
        int full = layout.getContentSize();
        // The pull resizes the header or footer layout in this stub; the handmark library keeps
        // their size and scrolls the whole view by the pull distance instead.
        setLayoutHeight(layout, Math.round(distance));
        if (distance >= full) {
            if (state != State.RELEASE_TO_REFRESH) {
                setState(State.RELEASE_TO_REFRESH);
            }
        } else if (state != State.PULL_TO_REFRESH) {
            setState(State.PULL_TO_REFRESH);
        }
    }
}
