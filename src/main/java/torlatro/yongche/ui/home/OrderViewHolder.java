/*
 * Holds one order row of OrderListAdapter. The constructor finds the avatar, text and icon views
 * by id, for the adapter's bindView to fill, and makes the whole row clickable. A click asks
 * RecyclerView for the row's current adapter position and passes it to
 * OrderListAdapter.onItemClick.
 */
package torlatro.yongche.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;

public class OrderViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder implements View.OnClickListener {

    final OrderListAdapter adapter;
    /**
     * Points to the same view as the base ViewHolder's itemView, since both come from the
     * constructor argument.
     */
    public final View itemView;
    public final CircleNetWorkImageView avatarView;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView timeText;
    public final TextView fromText;
    public final TextView toText;
    public final TextView statusText;
    public final TextView distanceText;
    public final TextView remarkText;
    public final ImageView iconView;

    public OrderViewHolder(OrderListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.itemView = itemView;
        // Every row click with a valid position goes to the adapter's onItemClick, with the
        // value from d() as the position.
        this.itemView.setOnClickListener(this);
        // Replaces any background set in the item_order_view layout, so the row shows the
        // selector's pressed states.
        this.itemView.setBackgroundResource(R.drawable.red_selector);
        avatarView = (CircleNetWorkImageView) itemView
                .findViewById(R.id.order_item_portrait);
        titleText = (TextView) itemView.findViewById(R.id.order_item_title);
        priceText = (TextView) itemView.findViewById(R.id.order_item_price);
        timeText = (TextView) itemView
                .findViewById(R.id.order_item_time);
        fromText = (TextView) itemView
                .findViewById(R.id.order_item_from);
        toText = (TextView) itemView
                .findViewById(R.id.order_item_to);
        statusText = (TextView) itemView
                .findViewById(R.id.order_item_status);
        distanceText = (TextView) itemView
                .findViewById(R.id.order_item_distance);
        remarkText = (TextView) itemView
                .findViewById(R.id.order_item_remark);
        iconView = (ImageView) itemView
                .findViewById(R.id.order_item_icon);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition takes pending adapter changes into account. It gives NO_POSITION
        // while the row is being removed, or after a data change that is not yet laid out, and
        // such clicks are dropped.
        int position = getAdapterPosition();
        if (position == android.support.v7.widget.RecyclerView.NO_POSITION) {
            return;
        }
        adapter.onItemClick(position);
    }
}
