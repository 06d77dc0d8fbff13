/*
 * Binds each nearby OrderSession row. The avatar comes from the session's user; times, places, a
 * minute or decimal figure and distance come from the order; a price or a remark line is chosen by
 * order status. Paging requests are passed on to the fragment.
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

public class NearByListAdapter extends OrderListAdapter {
	final NearByListFragment fragment;

	public NearByListAdapter(NearByListFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	protected void bindView(OrderViewHolder view, OrderSession item) {
		User user = item.getFareEstimate();
		Order order = item.getOrder();
		// Rows without a user are left untouched. Rows without an order get only the avatar bound.
		if (user != null) {
			// The default image is set first so it shows while loading and whenever no URL is
			// given.
			view.avatarView.setDefaultImageResId(R.drawable.default_avatar);
			if (Validator.isHttpLink(user.getAvatarThumbnail())) {
				view.avatarView.setImageUrl(user.getAvatarThumbnail(), VolleyManager.getImageLoader());
			} else {
				// A non-http thumbnail is replaced by a null URL rather than requested.
				view.avatarView.setImageUrl(null, VolleyManager.getImageLoader());
			}
			view.avatarView.setOnClickListener(new NearByItemClickListener(this,user));
			if (order != null) {
				// The reload icon appears only for an invalid session whose pickup time falls in
				// the fragment's reload window.
				if (!item.isValid() && fragment.isInReloadWindow(order.getPickupTime())) {
					view.iconView.setVisibility(View.VISIBLE);
					view.iconView.setImageResource(R.drawable.reload_order);
				} else {
					view.iconView.setVisibility(View.GONE);
				}
				view.priceText.setText(TimeFormatter.formatWeekdayTime(order.getStartTime()));
				view.fromText.setText(order.getStartGeo().getDisplayName());
				view.statusText.setText(order.getEndGeo().getDisplayName());
				int minutes = item.getStatus();
				// Negative values are clamped to 0. Values under 1000 are shown as whole numbers.
				// Larger ones lose their last two digits by integer division and are then divided
				// by 10.0, so 1234 gives 12 and then "1.2".
				minutes = minutes < 0 ? 0 : minutes;
				if (minutes < 1000) {
					view.toText.setText((minutes) + "");
				} else {
					view.toText.setText(minutes / 100 / 10.0f + "");
				}
				String distance = item.getRequestId();
				if (!TextUtils.isEmpty(distance)) {
					if (distance.length() > 6.0f) {
						distance = distance.substring(0, 5) + "";
					}
					view.distanceText.setVisibility(View.VISIBLE);
					view.distanceText.setText(distance);
				} else {
					view.distanceText.setVisibility(View.GONE);
				}
				// Status 6 and 7 swap the title and time lines for the remark line.
				if (order.getStatus() == 7
						|| order.getStatus() == 6) {
					view.titleText.setVisibility(View.GONE);
					view.timeText.setVisibility(View.GONE);
					view.remarkText.setVisibility(View.VISIBLE);
					switch (order.getStatus()) {
					case 6:
						view.remarkText.setText("");
						break;
					case 7:
						int subStatus = order.getSubStatus();
						if (subStatus == 4) {
							view.remarkText.setText("");
						} else if (subStatus == 2) {
							view.remarkText.setText("");
						} else if (subStatus == 1) {
							view.remarkText.setText("");
						}
						break;
					default:
						view.remarkText.setVisibility(View.GONE);
						break;
					}

				} else {
					view.remarkText.setVisibility(View.GONE);
					view.titleText.setVisibility(View.VISIBLE);

					// The amount is drawn with every character after the first enlarged 1.4 times.
					String expectedPrice = "" + lib.common.text.StringUtil.formatAmount(order.getPrice());
					SpanUtils.setRelativeSize(view.titleText, expectedPrice, 1,
							expectedPrice.length(), 1.4f);
					
					ShareInfo2 shareInfo2 = item.getPayInfo();
					// The time line shows the pay info title only when pay info exists.
					if (shareInfo2 == null) {
						view.timeText.setVisibility(View.GONE);
					} else {
						view.timeText.setVisibility(View.VISIBLE);
						view.timeText.setText(shareInfo2.getTitle());
					}
				}
			}
		}
	}

	@Override
	protected void loadMore() {
		fragment.loadMore();
	}
}
