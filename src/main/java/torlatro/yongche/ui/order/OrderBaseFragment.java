/*
 * Order detail base fragment that fills views from an AccountInfo given through setOrderInfo. It
 * shows trip text and price, a reward line with an optional link, the passenger's avatar, name and
 * rating, and either an action button or a call icon. refresh runs these binders in order on every
 * onResume, and each returns early when order or the object it needs is null. The view fields must
 * be assigned before onResume. The complaint and shield-opponent menu items delegate to
 * DriverOrderDetailActivity.
 */
package torlatro.yongche.ui.order;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import lib.common.text.StringUtil;

import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.User;
import torlatro.yongche.session.AccountInfo;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.ui.comm.MedalNameView;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.profile.UserInfoActivity_;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.util.TimeFormatter;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class OrderBaseFragment extends OrderBaseFragment2 {
	TextView					startPointView;
	TextView					startNameView;
	TextView					endNameView;
	TextView					priceView;
	TextView					priceLabelView;
	TextView					rewardView;

	CircleNetWorkImageView		avatarView;
	MedalNameView				medalNameView;
	TextView					ratingView;
	TextView					starCountView;
	NetworkImageView			callIconView;

	Button						actionButton;

	/**
	 * Data source read by every binder. A new value takes effect only at the next refresh.
	 */
	AccountInfo					order;

	private void showReward() {
		// The guard checks the driver order, but city, birthday and gender are read from order
		// itself.
		if(this.order != null && this.order.getDriver() != null){
			
			// An empty city hides the line. Otherwise the reward label and city are shown, and a
			// non-empty birthday adds the gender text as a link.
			if (StringUtil.isEmpty(order.getCity())) rewardView.setVisibility(View.GONE);
			else {
				StringBuffer tagSb = new StringBuffer();
				tagSb.append("奖    励:  " + order.getCity());
				rewardView.setVisibility(View.VISIBLE);
				if (StringUtil.isEmpty(order.getBirthday())) rewardView.setText(tagSb.toString());
				else {
					tagSb.append(" " + order.getGender());
					String info = tagSb.toString();
					// The span covers only the appended gender. For example, text of length 12
					// plus " ABC" has length 16, so from = 16 - 3 = 13 and to = 16.
					int from = tagSb.length() - order.getGender().length();
					int to = tagSb.length();
					View.OnClickListener listener = new TripRecordClickListener(this);
					SpanUtils.setLinkSpan(rewardView, info, from, to, getResources().getColor(R.color.eclip_blue_2), listener);
				}
			}
		}
	}

	
	private void showDriverInfo() {

		if (order == null) {
			return;
		}
		if (order.getRequest() == null) {
			return;
		}
		User passenger = order.getRequest();

		// Name and medals are set before the avatar and rating.
		showRouteSummary();

		String avatarThumbnail = passenger.getAvatarThumbnail();

		avatarView.setDefaultImageResId(R.drawable.passenger_avatar);

		// A non-http thumbnail loads a null URL, so the passenger_avatar default set above is
		// shown.
		if (Validator.isHttpLink(avatarThumbnail)) avatarView.setImageUrl(avatarThumbnail, VolleyManager.getImageLoader());
		else avatarView.setImageUrl(null, VolleyManager.getImageLoader());

		// 乘客星级
		if (passenger.getPassengerStarCount() == 0) {
			// A star count of zero hides the star view and replaces the rating with fixed
			// new-passenger text. Otherwise the text combines star value, count and credit. For
			// example, count 5 and credit 80 give " | 评价5 | 信用80", while credit 0 or below is left
			// out.
			starCountView.setVisibility(View.GONE);
			ratingView.setText("新乘客，初来乍到求带走");
		} else {
			starCountView.setText(String.valueOf(passenger.getPassengerStar()));
			starCountView.setVisibility(View.VISIBLE);

			// 乘客评价
			String rating = " | 评价" + passenger.getPassengerStarCount();
			ratingView.setText(rating);

			// 信用积分
			int credit = passenger.getCredit();
			if (credit > 0) {
				ratingView.append(" | 信用" + credit);
			}
		}
	}

	private void showRouteSummary() {
		if (order == null) {
			return;
		}

		if (order.getRequest() == null) {
			return;
		}
		User passenger = order.getRequest();

		// 1.用户姓名和勋章
		medalNameView.setTitleAndMedals((CharSequence) passenger.getDisplayName(), passenger.getSignature());
	}

	private void showAccept() {
		if (order == null) {
			return;
		}

		// The call icon replaces the action button. Its image loads from getUserName, with
		// icon_call as the default.
		actionButton.setVisibility(View.GONE);
		callIconView.setVisibility(View.VISIBLE);

		VolleyManager.loadImageWithDefault(callIconView, order.getUserName(), R.drawable.icon_call);
		callIconView.setOnClickListener(new WebViewClickListener(this));
	}


	private void showFinishButton() {
		if (order == null) {
			return;
		}
		// Only a completed order shows the status tip, and otherwise nothing changes.
		if (isOrderCompleted()) {
			showStatusTip("用车完成");
		}
	}


	/**
	 * Complaint menu handler. The host must be DriverOrderDetailActivity or the cast throws, and
	 * the same applies to openTripRecord.
	 */
	private void openUserInfo() {
		((DriverOrderDetailActivity) getActivity()).openComplaint();
	}

	private void openTripRecord() {
		((DriverOrderDetailActivity) getActivity()).openShieldOpponent();
	}

	@Override
	public void setOrderInfo(AccountInfo session) {
		// Only stores the value, so the views update at the next refresh.
		this.order = session;
	}

	void bindOrderInfo() {
		if (order == null) {
			return;
		}
		if (order.getDriver() == null) {
			return;
		}
		Order ol = order.getDriver();
		// The start and end geos must be non-null here.
		startPointView.setText("出    发:  " + TimeFormatter.formatWeekdayTime(ol.getStartTime()));
		startNameView.setText("起    点:  " + ol.getStartGeo().getDisplayName());
		endNameView.setText("终    点:  " + ol.getEndGeo().getDisplayName());

		priceLabelView.setVisibility(View.VISIBLE);
		// The amount is formatted by StringUtil.formatAmount after the label separator and yuan
		// sign.
		priceView.setText(":  ￥" + StringUtil.formatAmount(ol.getPrice()));
		showReward();
	}

	void bindActionButtons() {
		if (order == null) {
			return;
		}
		if (order.getDriver() == null) {
			return;
		}
		// 1.添加button的两种状态
		if (order.getDriver().isFlagged()) {
			callIconView.setVisibility(View.GONE);
			actionButton.setVisibility(View.VISIBLE);
			actionButton.setOnClickListener(new OrderDetailClickListener(this));
		} else {
			if (!StringUtil.isEmpty(order.getUserName())) {
				showAccept();
			}
		}
	}

	protected void refresh() {
		// The finish tip is set first, then trip info, passenger info and finally the buttons.
		showFinishButton();
		bindOrderInfo();
		showDriverInfo();
		bindActionButtons();
	}

	void openUserInfoPage() {
		if (order == null) {
			return;
		}

		User user = order.getRequest();
		if (user == null) {
			return;
		}
		UserInfoActivity_.builder(this).setUserId(user.getUserId()).setUserNick(user.getDisplayName()).start();
	}

	void openWebRecord() {
		if (order == null) {
			return;
		}

		if (order.getDriver() == null) {
			return;
		}

		// The URL is drivingRecordUrl + "/order_id/" + id, so id 42 gives the base followed by
		// "/order_id/42".
		WebViewActivity.intentFrom(getActivity()).setUrl(AppConfig.drivingRecordUrl + "/order_id/" + order.getDriver().getOrderId()).setTitle("行程记录").start();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.driver_order_detail, menu);
		// 司机详情
		menu.findItem(R.id.menu_user_info).setVisible(false);
		menu.findItem(R.id.menu_more).setVisible(true);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The user info item is consumed without any action, and unknown ids fall through to
			// the superclass.
			case R.id.menu_user_info:
				return true;
			case R.id.menu_complaint:
				openUserInfo();
				return true;
			case R.id.menu_shield_opponent:
				openTripRecord();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebinds on every resume, so data changed while paused appears.
		refresh();
	}
}
