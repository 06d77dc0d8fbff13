/*
 * Drives a navigation panel. It shows a header with avatar, medal name and credit, the wallet
 * balance and voucher count, and a role switch between driver and passenger, and it starts other
 * screens from its entries. Header data comes from UserPreferences.getDriverInfo. applyUserInfo
 * takes a map of balance, vouchers, push settings, medal and credits and writes it into the views,
 * the preferences and UserTable. While attached, the view is registered with the default EventBus
 * and refreshes its header on SpareModel events. On detach it unregisters and cancels every
 * request tagged with itself.
 */
package torlatro.yongche.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import de.greenrobot.event.EventBus;
import torlatro.yongche.request.HomeApi;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.event.BoolHolder;
import torlatro.yongche.event.ReservedModel;
import torlatro.yongche.event.SpareModel;
import torlatro.yongche.model.User;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.ScreenUtil;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.ui.comm.MedalNameView;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.route.RouteListActivity_;
import torlatro.yongche.ui.user.discount.DiscountListWebViewActivity;
import torlatro.yongche.ui.user.setting.UserCenterActivity_;
import torlatro.yongche.ui.user.setting.UserCenterSettingActivity_;
import torlatro.yongche.ui.user.wallet.UserWalletActivity_;

public class NavigationView extends FrameLayout {

	/**
	 * Re-read from preferences by each refresh path; null means no user is stored.
	 */
	private User currentUser;
	View.OnClickListener creditClickListener = new NavigationCreditClickListener(this);

	TextView titleView;
	CircleNetWorkImageView photoView;
	TextView balanceView;
	TextView discountView;
	TextView switchRoleView;
	TextView driverOnlyView;
	ImageView avatarView;

	TextView settingsView;
	
	CreditView creditView;
	
	//头衔显示
	MedalNameView medalView;
	
	/**
	 * Set from a color resource by the subclass during construction.
	 */
	int accentColor;

	public NavigationView(Context context) {
		super(context);
	}

	public NavigationView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NavigationView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public NavigationView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Needs titleView, settingsView, switchRoleView, driverOnlyView and the header views already
	 * bound.
	 */
	void refreshView() {
		titleView.setText(AppConfig2.getNavLabel());
		if (AppConfig2.hasNewVersion()) {
			// The two icons are added only when a new version is flagged; nothing in this class
			// removes them once set.
			Drawable right = getResources().getDrawable(2130837853);
			if (right != null) {
				right.setBounds(0, 0, right.getMinimumWidth(),
						right.getMinimumHeight());
			}
			Drawable left = getResources().getDrawable(2130837881);
			if (left != null) {
				// setCompoundDrawables 需要先设置图片边界
				left.setBounds(0, 0, left.getMinimumWidth(),
						left.getMinimumHeight());
			}
			// The 8dp gap between icons and text is converted to pixels through ScreenUtil.
			settingsView
					.setCompoundDrawablePadding(ScreenUtil.getInstance(getContext()).dpToPx(8f));
			settingsView.setCompoundDrawables(left, null, right, null);
		}
		updateRoleSwitch();
		refreshHeader();

		FontUtils.applyViewFont(this);
	}
	
	private void refreshHeader() {
		// The avatar source is chosen in order: the thumbnail if it is an http URL, otherwise the
		// full avatar if it is one, otherwise the default image loaded with a null URL.
		currentUser = UserPreferences.getDriverInfo();
		if (currentUser == null) {
			// With no stored user the header is not filled. The click runs whatever listener
			// avatarView has at that moment.
			avatarView.performClick();
		} else {
			showMedal();
			showCredit();
			if (Validator.isHttpUrl(currentUser.getAvatarThumbnail())) {
				VolleyManager.loadImage(photoView, currentUser.getAvatarThumbnail());
			} else if (Validator.isHttpUrl(currentUser.getAvatar())) {
				VolleyManager.loadImage(photoView, currentUser.getAvatar());
			} else {
				photoView.setDefaultImageResId(2130838073);
				VolleyManager.loadImage(photoView, null);
			}
			// The credit listener is attached only once a user exists.
			creditView.setOnClickListener(creditClickListener);
		}
	}
	
	private void showMedal() {
		if (currentUser != null) {
			// Cleared first, then set from the display name and the stored signature, which
			// applyUserInfo may have replaced with the medal from the server.
			medalView.clearMedals();
			medalView.setTitleAndMedals((CharSequence) currentUser.getDisplayName(), currentUser.getSignature());
		}
	}
	
	private void showCredit() {
		if (currentUser != null) {
			// Shows the credit of the role that is currently active. As in UserParser and
			// UserDbMapper, the driverOrderCount slot holds the passenger credit and
			// passengerOrderCount the driver credit.
			if (AppConfig2.isDriver()) {
				creditView.setCredit(currentUser.getDriverOrderCount(), true);
			} else {
				creditView.setCredit(currentUser.getPassengerOrderCount(), false);
			}
		}
	}

	private void refreshRoleAndCredit() {
		// Re-reads the user so the role switch and credit reflect values written since the last
		// read.
		currentUser = UserPreferences.getDriverInfo();
		if (currentUser == null) {
			avatarView.performClick();
		} else {
			updateRoleSwitch();
			showCredit();
		}
	}

	public void updateRoleSwitch() {
		String switchText;
		// Any role for which isPassenger is false gets the driver text and the default-route
		// check.
		if (AppConfig2.isPassenger()) {
			switchText = "我是乘客, 切换为车主";
			driverOnlyView.setVisibility(View.GONE);
		} else {
			switchText = "我是车主, 切换为乘客";
			// driverOnlyView is visible only in the driver role and when the default route
			// flag is set.
			if (UserPreferences.isDefaultRoute()) {
				driverOnlyView.setVisibility(View.VISIBLE);
			} else {
				driverOnlyView.setVisibility(View.GONE);
			}
		}

		switchRoleView.setText(switchText);
		// The right-side icon uses its intrinsic bounds. The padding is 5dp in pixels, for example
		// 15 at density 3.0, with the cast truncating any fraction.
		switchRoleView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				2130837637, 0);
		switchRoleView.setCompoundDrawablePadding((int) (5f * getResources()
				.getDisplayMetrics().density));
	}

	/**
	 * Expects balance as a boxed Double, and user_push_setting, user_order_notice,
	 * passenger_user_credit and driver_user_credit as boxed Integers. A missing key of these
	 * throws NullPointerException on unboxing, and a value of another boxed type throws
	 * ClassCastException. user_medal is optional.
	 */
	void applyUserInfo(Map data) {
		discountView.setText(data.get("discount") + "张");
		balanceView.setText("￥"
				+ lib.common.text.StringUtil.formatAmount((double) data.get("balance")));

		// 推送设置
		UserPreferences.setPushSetting((int) data.get("user_push_setting"));
		// Only the value 1 turns the new-message alarm on; any other number turns it off.
		UserPreferences.setNewMsgAlarm(((int) data.get("user_order_notice") == 1));
		currentUser = UserPreferences.getDriverInfo();
		if (currentUser == null) {
			avatarView.performClick();
		} else {
			String medal = (String) data.get("user_medal");
			// A missing medal keeps the stored signature. A present one updates both the in-memory
			// user and UserTable before showMedal reads it.
			if (medal != null) {
				currentUser.setSignature(medal);
				UserTable.updateMedals(medal);
			}
	        showMedal();
			int passengerCredit = (int) data.get("passenger_user_credit");
			int driverCredit = (int) data.get("driver_user_credit");
			// Credits go into the same swapped slots that showCredit reads, and are saved to
			// UserTable before they are displayed.
			currentUser.setDriverOrderCount(passengerCredit);
			currentUser.setPassengerOrderCount(driverCredit);
			UserTable.updateCredits(currentUser.getDriverOrderCount(),
					currentUser.getPassengerOrderCount());
			showCredit();
		}
	}

	/**
	 * The request is tagged with this view so onDetachedFromWindow can cancel it.
	 */
	private void loadUserInfo() {
		VolleyManager.addRequestWithTag(HomeApi.createNavInfoRequest(
				new NavigationResponseListener(this),
				new NavigationErrorListener(this, getContext())), this);
	}

	public void reload() {
		loadUserInfo();
	}

	/**
	 * A driver becomes passenger; any other role becomes driver.
	 */
	void toggleRole() {
		if (AppConfig2.isDriver()) {
			AppConfig2.setPassengerRole();
		} else {
			AppConfig2.setDriverRole();
		}
		updateRoleSwitch();
	}

	void postNoticeEvent() {
		EventBus.getDefault().post(
				new ReservedModel());
	}

	/**
	 * The role is switched and the switch label redrawn before BoolHolder(false) is posted, so
	 * subscribers already see the new role in AppConfig2.
	 */
	void switchRoleAndNotify() {
		toggleRole();
		EventBus.getDefault().post(new BoolHolder(false));
	}
	
	void historyReserve() {
		RouteListActivity_.builder(getContext()).start();
	}

	void openWallet() {
		UserWalletActivity_.intentBuilder(getContext()).start();
	}

	void openDiscountList() {
		// The URL puts the user id and token into the path: base, /user_id/, id, /user_token/,
		// token.
		DiscountListWebViewActivity
				.intentFrom(getContext())
				.setTitle("我的代金券")
				.setUrl(AppConfig.myDiscountUrl + "/user_id/"
						+ UserPreferences.getUserId() + "/user_token/"
						+ UserPreferences.getToken()).start();
	}
	
	void openUserCenter() {
		UserCenterActivity_.builder(getContext()).start();
	}
	
	void openRules() {
		// The URL is base + /role/ + current role + /city_id/ + current city id, read from
		// AppConfig2 at click time.
		WebViewActivity
				.intentFrom(getContext())
				.setTitle("用车必读")
				.setUrl(AppConfig.readmeUrl + "/role/"
						+ AppConfig2.getRole() + "/city_id/"
						+ AppConfig2.getCityId()).start();
	}
	
	void openSettings() {
		UserCenterSettingActivity_.createIntentBuilder(getContext()).start();
	}
	
	void openTitledWebPage() {
		WebViewActivity
				.intentFrom(getContext())
				.setTitle(AppConfig2.getNavLabel())
				.setUrl(AppConfig2.getNavUrl()).start();
	}

	/**
	 * Runs the full header refresh, then the role switch and credit again from a freshly read
	 * user.
	 */
	public void refresh() {
	    refreshHeader();
		refreshRoleAndCredit();
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered only while attached, so events reach the view only while it is in a window.
		EventBus.getDefault().register(this);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBus.getDefault().unregister(this);
		// Cancels pending requests tagged with this view, so Volley delivers no response to it
		// after detach.
		VolleyManager.cancelAll(this);
	}
	
	/**
	 * EventBus calls this on the main thread for each SpareModel posted while the view is
	 * registered; only the header is refreshed.
	 */
	public void onEventMainThread(SpareModel event) {
	    refreshHeader();
	}
}
