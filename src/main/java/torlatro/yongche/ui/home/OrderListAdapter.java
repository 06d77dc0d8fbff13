/*
 * A base RecyclerView adapter for a paged order list: one row per OrderSession, plus a last footer
 * row that reports loading or the end of the list. Subclasses supply bindView to fill order rows
 * and loadMore to fetch the next page. Binding the footer while noMoreData is false calls
 * loadMore, and setItems and setNoMoreData are how results come back in. Row clicks arrive from
 * OrderViewHolder through onItemClick, which opens the order screen with the whole list and
 * pageSize.
 */
package torlatro.yongche.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.R;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.order.OrderActionHelper;
import torlatro.yongche.util.FileUtils;
import torlatro.yongche.util.FontUtils;

public abstract class OrderListAdapter extends android.support.v7.widget.RecyclerView.Adapter {

    /**
     * Null until setItems runs; while it is null the adapter reports zero rows, not even the
     * footer.
     */
    private List items;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Handed to OrderActionHelper.openMulti on an item click; it is 2 until setPageSize changes
     * it.
     */
    private int pageSize = 2;

    private Context context;

    public OrderListAdapter(Context context) {

        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer: 3 items give a count of 4 with the footer at position 3,
        // and an empty list still gives 1, the footer alone.
        return items == null ? 0 : items.size() + 1;
    }

    /**
     * Type 0 is the footer and type 1 an order row; onCreateViewHolder picks its layout by these
     * two values.
     */
    @Override
    public int getItemViewType(int position) {
        // the last position holds the loading footer
        return (this.getItemCount() - 1) == position ? 0 : 1;
    }

    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        android.support.v7.widget.RecyclerView.ViewHolder holder;

        if (viewType == 1) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_view, viewGroup, false);
            FontUtils.applyViewFont(v);
            holder = new OrderViewHolder(this, v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.loading_view_holder, viewGroup, false);
            final Context mContext = viewGroup.getContext();
            final int navBarHeight = FileUtils.getNavBarHeight(mContext);
            final int statusBarHeight = FileUtils.getStatusBarHeight(mContext);
            // The layout's top padding is reused at the bottom, plus both bar heights: top 10,
            // status 24 and navigation 48 give a bottom padding of 82. Left and right become 0.
            final int padding = v.getPaddingTop();
            // leave room below the footer for the system bars
            v.setPadding(0, padding, 0, padding + statusBarHeight + navBarHeight);
            FontUtils.applyViewFont(v);
            holder = new LoadingViewHolder(this, v);
        }

        return holder;
    }

    public void setItems(List list) {
        // A null list becomes an empty ArrayList, so after setItems the footer always exists, and
        // the full rebind can reach the footer and call loadMore again.
        items = list == null ? new ArrayList() : list;
        notifyDataSetChanged();
    }

    protected abstract void bindView(OrderViewHolder holder, OrderSession session);

    /**
     * When true, the footer stops calling loadMore and shows an end message, or nothing if there
     * are no orders.
     */
    private boolean noMoreData = false;

    @Override
    public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder vh, int position) {
        if (items == null) {
            return;
        }

        if (vh instanceof OrderViewHolder) {
            // Order rows sit at positions 0 to size-1, so the position indexes items directly; a
            // null entry skips binding and the row keeps what it showed before.
            OrderSession timeline = (OrderSession) items.get(position);
            if (timeline == null) {
                return;
            } else bindView((OrderViewHolder) vh, timeline);
        } else if (vh instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) vh;
            if (noMoreData) {
                // A count above 1 means at least one order exists: then the footer reads "没有更多啦~"
                // (no more); with no orders, both the text and the spinner are hidden.
                if (getItemCount() > 1) {
                    loadingViewHolder.loadingText.setVisibility(View.VISIBLE);
                    loadingViewHolder.progressBar.setVisibility(View.GONE);
                    loadingViewHolder.loadingText.setText(FontUtils.styleText("没有更多啦~"));
                } else {
                    loadingViewHolder.loadingText.setVisibility(View.GONE);
                    loadingViewHolder.progressBar.setVisibility(View.GONE);
                }
            } else {
                loadingViewHolder.loadingText.setVisibility(View.VISIBLE);
                loadingViewHolder.loadingText.setText(FontUtils.styleText("正在加载"));
                loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
                // Each time the footer is bound while more data is expected, the subclass's
                // loadMore runs, until setNoMoreData(true) is called.
                loadMore();
            }
        }
    }

    /**
     * Only stores the flag; the footer shows the change on its next bind, for example after
     * setItems.
     */
    public void setNoMoreData(boolean noData) {
        noMoreData = noData;
    }

    protected abstract void loadMore();

    /**
     * Reached from OrderViewHolder clicks. The session at that position, the whole list, pageSize
     * and that session's order id go to OrderActionHelper.openMulti.
     */
    public void onItemClick(int position) {
        if (getItemCount() > 1) {
            OrderActionHelper.openMulti(context, (OrderSession)getItems().get(position), getItems(), pageSize , ((OrderSession)getItems().get(position)).getOrder().getOrderId());
        }
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it must notify the
     * adapter.
     */
    public List getItems() {
        return items;
    }

    public void clearItems() {
        // Clears in place the same list object given to setItems, so the caller's list empties
        // too; with no orders this does nothing.
        if (getItemCount() > 1) {
            items.clear();
            notifyDataSetChanged();
        }

    }
}
