/*
 * Binds order sessions into OrderListAdapter rows for a daily list. Each row shows the session's
 * user avatar, the order's start time, its start and end place names and addresses, and then
 * either a status remark or the price with optional pay info. loadMore is overridden to do
 * nothing, so paging calls from the base adapter have no effect here.
 */
package torlatro.yongche.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import torlatro.yongche.R;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.ShareInfo2;
import torlatro.yongche.model.User;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.util.TimeFormatter;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class DailyListAdapter extends OrderListAdapter {

    final DailyListFragment fragment;

    public DailyListAdapter(DailyListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected void loadMore() {
        // Do nothing
    }

    @Override
    protected void bindView(OrderViewHolder holder, OrderSession session) {
        // Nothing in the row is bound when the session has no user; when there is a user but no
        // order, only the avatar and its click listener are set.
        User user = session.getFareEstimate();
        Order order = session.getOrder();
        if (user != null) {
            // The default image shows while loading and whenever the URL is null. Non-HTTP
            // thumbnails get a null URL, which clears any image left in a reused row.
            holder.avatarView.setDefaultImageResId(R.drawable.bg_controlgroup_disable_center);
            if(Validator.isHttpLink(user.getAvatarThumbnail())) {
                holder.avatarView.setImageUrl(user.getAvatarThumbnail(),
                        VolleyManager.getImageLoader());
            } else {
                holder.avatarView.setImageUrl(null, VolleyManager.getImageLoader());
            }

            holder.avatarView.setOnClickListener(new OrderUserClickListener(this, user));

            if (order != null) {

                // The icon is set in both branches because the holder may be reused from another
                // row.
                if (session.isFinished()) {
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.iconView.setImageResource(R.drawable.icon_now);
                } else {
                    holder.iconView.setVisibility(View.GONE);
                }

                // In this list, priceText carries the weekday-formatted start time.
                holder.priceText.setText(TimeFormatter.formatWeekdayTime(order.getStartTime()));

                holder.fromText.setText(order.getStartGeo().getDisplayName());
                holder.statusText.setText(order.getEndGeo().getDisplayName());

                // The same local holds the start address and then the end address. An empty value
                // hides its text view instead of showing a blank line.
                String detailTime = order.getStartAddress();
                if (TextUtils.isEmpty(detailTime)) {
                    holder.toText.setVisibility(View.GONE);
                } else {
                    holder.toText.setText(detailTime);
                    holder.toText.setVisibility(View.VISIBLE);
                }

                detailTime = order.getEndAddress();
                if (TextUtils.isEmpty(detailTime)) {
                    holder.distanceText.setVisibility(View.GONE);
                } else {
                    holder.distanceText.setText(detailTime);
                    holder.distanceText.setVisibility(View.VISIBLE);
                }

                // Statuses 7 and 6 replace the price and pay info with a remark. For 7 the remark
                // depends on subStatus 4, 2 or 1, and 6 uses the same text as subStatus 1.
                if (order.getStatus() == 7
                        || order.getStatus() == 6) {
                    holder.titleText.setVisibility(View.GONE);
                    holder.timeText.setVisibility(View.GONE);

                    holder.remarkText.setVisibility(View.VISIBLE);
                    switch (order.getStatus()) {
                        case 7:
                            int subStatus = order.getSubStatus();
                            if (subStatus == 4) {
                                holder.remarkText.setText("被抢单");
                            } else if (subStatus == 2) {
                                holder.remarkText.setText("已取消");
                            } else if (subStatus == 1) {
                                holder.remarkText.setText("已过期");
                            }
                            break;
                        case 6:
                            holder.remarkText.setText("已过期");
                            break;
                        default:
                            holder.remarkText.setVisibility(View.GONE);
                    }
                } else {
                    holder.remarkText.setVisibility(View.GONE);
                    holder.titleText.setVisibility(View.VISIBLE);

                    // Characters from index 1 to the end are drawn 1.4 times larger, leaving the
                    // prefix character at normal size. For example, a formatted amount of 12.5
                    // gives a 5-character value whose last four characters are scaled.
                    String value = "\uffe5" + lib.common.text.StringUtil.formatAmount(order.getPrice());
                    SpanUtils.setRelativeSize(holder.titleText, value,
                            1, value.length(), 1.4f);

                    ShareInfo2 payInfo = session.getPayInfo();
                    if (payInfo == null) {
                        holder.timeText.setVisibility(View.GONE);
                    } else {
                        holder.timeText.setVisibility(View.VISIBLE);
                        holder.timeText.setText(payInfo.getTitle());
                    }

                }
            }
        }
    }

}
