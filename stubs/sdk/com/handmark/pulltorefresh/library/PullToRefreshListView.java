// Stands in for handmark PullToRefresh's PullToRefreshListView: a PullToRefreshBase around a
// ListView that shows its adapter. The ListView carries one header row of its own (an empty
// frame), so list positions count it, as the callers expect (ChatActivity subtracts 1 from a
// context-menu position). setShowUserDefined shows or hides an end-of-list footer
// (the app's layout pull_to_refresh_header_user_defined_defalut, when it defines one).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    private View userDefinedView;
    private boolean showUserDefined;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        listView.addHeaderView(new FrameLayout(context), null, false);
        return listView;
    }

    @Override
    public boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        if (adapter == null || adapter.isEmpty() || list.getChildCount() == 0) {
            return true;
        }
        return list.getFirstVisiblePosition() == 0
                && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    @Override
    public boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        if (adapter == null || adapter.isEmpty() || list.getChildCount() == 0) {
            return true;
        }
        int last = list.getCount() - 1;
        if (list.getLastVisiblePosition() < last) {
            return false;
        }
        View lastChild = list.getChildAt(list.getChildCount() - 1);
        return lastChild.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        getRefreshableView().setOnScrollListener(listener);
    }

    /** The view shown while the list has no items; the list itself hides meanwhile. */
    public void setEmptyView(View emptyView) {
        getRefreshableView().setEmptyView(emptyView);
    }

    /** Shows (true) or hides the end-of-list footer. */
    public void setShowUserDefined(boolean show) {
        showUserDefined = show;
        ListView list = getRefreshableView();
        if (userDefinedView == null) {
            int id = getResources().getIdentifier("pull_to_refresh_header_user_defined_defalut",
                    "layout", getContext().getPackageName());
            if (id == 0) {
                return;
            }
            userDefinedView = LayoutInflater.from(getContext()).inflate(id, list, false);
        }
        list.removeFooterView(userDefinedView);
        if (show) {
            list.addFooterView(userDefinedView, null, false);
        }
    }

    public boolean isShowUserDefined() {
        return showUserDefined;
    }
}
