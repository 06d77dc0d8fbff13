/*
 * Displays the driver's profile from stored preferences and opens the screens that edit it. On
 * each resume, refreshUserInfo reads the stored User and, if there is one, fills in the avatar,
 * account, identity, medals, login area, level and audit badge. It then fires a network request,
 * tagged with this activity, for fresh info. The update methods read the user field without a null
 * check, so they rely on refreshUserInfo having set it. The open methods start other activities,
 * or a web page whose URL holds the user id and token.
 */
package torlatro.yongche.ui.user.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.User;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.ui.comm.MedalNameView;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.profile.DriverInfoActivity_;
import torlatro.yongche.ui.route.ReleaseRouteActivity_;
import torlatro.yongche.ui.view.UserDetailItemView;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class UserCenterActivity extends BaseActivity {

	/**
	 * UI elements
	 */
	TextView statusBadge;

	CircleNetWorkImageView avatarView;

	MedalNameView medalView;

	View loginLayout;

	UserDetailItemView nickItem;

	UserDetailItemView identityItem;

	UserDetailItemView accountItem;

	UserDetailItemView levelItem;

	UserDetailItemView driverInfoItem;

	TextView loginHintText;

	User user;

	/**
	 * A progress of 100 gets the arrow icon and any other value the alert icon; for example, 80
	 * shows "完善度80%" with the alert icon. One right-padding dimension both spaces the icon and
	 * pads the text.
	 */
	private void setCompletenessValue(int progress) {
		int resId;
		if (progress == 100) {
			resId = R.drawable.icon_arrow;
		} else {
			resId = R.drawable.alert_icon;
		}

		nickItem.setValue("完善度" + progress + "%");

		int paddingRight = getResources().getDimensionPixelOffset(R.dimen.user_detail_item_padding_right);

		nickItem.getValue().setCompoundDrawablePadding(paddingRight);
		nickItem.getValue().setPadding(0, 0, paddingRight, 0);

		nickItem.getValue().setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);

	}

	final void updateLoginState(String rejectReason) {
		// The hint becomes visible only when rejectReason has text; refreshUserInfo passes null,
		// so in the else branch the hint keeps its previous visibility.
		if (UserPreferences.isDefaultRoute()) {
			nickItem.setVisibility(View.VISIBLE);
			loginLayout.setVisibility(View.GONE);
			loginHintText.setVisibility(View.GONE);

			setCompletenessValue(UserPreferences.getDriverInfoProgress());
		} else {
			nickItem.setVisibility(View.GONE);
			loginLayout.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(rejectReason)) {
				loginHintText.setVisibility(View.VISIBLE);
				loginHintText.setText(rejectReason);
			}
		}
	}

	private void loadAvatar(String imgUri) {
		if (Validator.isHttpUrl(imgUri)) {
			VolleyManager.loadImageWithDefault(avatarView, imgUri, R.drawable.car_user);
		} else {
			VolleyManager.loadImageWithDefault(avatarView, null, R.drawable.car_user);
		}
	}

	private void showMedals() {
		medalView.setTitleAndMedals((CharSequence) user.getDisplayName(), user.getSignature());
	}

	final void updateIdentity() {
		// The item is clickable only when nick changes are allowed; openNickEditor checks the same
		// preference again before starting the editor.
		if (UserPreferences.isModifyNick()) {
			identityItem.setValue(user.getNick() + " " + user.getHonorificTitle());
			identityItem.setClickable(true);
		} else {
			identityItem.setValue(user.getNick() + " " + user.getHonorificTitle() + " (不可修改)");
			identityItem.setClickable(false);
		}
	}

	private void fetchUserInfo() {
		VolleyManager.addRequestWithTag(UserRequests.buildSimpleInfo(user, new UserCenterLoadListener(this),
				new UserCenterErrorListener(this, this)), this);
	}

	final void updateLevel() {
		int lvl = user.getRealNameVerify();
		int lvlIcon;
		// The values 1, 2 and 3 each choose an icon; any other value gives 0, which leaves no
		// drawable on the right.
		if (lvl == 1) {
			lvlIcon = R.drawable.icon_level_gold;
		} else if (lvl == 2) {
			lvlIcon = R.drawable.alert_icon;
		} else if (lvl == 3) {
			lvlIcon = R.drawable.icon_arrow;
		} else {
			lvlIcon = 0;
		}

		levelItem.setValue(user.getRealNameVerifyText());

		int paddingRight = getResources().getDimensionPixelOffset(R.dimen.user_detail_item_padding_right);

		levelItem.getValue().setCompoundDrawablePadding(paddingRight);
		levelItem.getValue().setPadding(0, 0, paddingRight, 0);

		levelItem.getValue().setCompoundDrawablesWithIntrinsicBounds(0, 0, lvlIcon, 0);
	}

	/**
	 * 更新头像审核提示图标
	 */
	final void updateAuditBadge() {
		int age = user.getAge();
		// Only 1 and 2 show the badge; 0, 3 and any other value hide it.
		switch (age) {
		case 0:
			statusBadge.setVisibility(View.GONE);
			break;
		case 1:
			statusBadge.setVisibility(View.VISIBLE);
			statusBadge.setText("审核中");
			statusBadge.setBackgroundResource(R.drawable.avatar_audit_processing_bg);
			break;
		case 2:
			statusBadge.setVisibility(View.VISIBLE);
			statusBadge.setText("未通过");
			statusBadge.setBackgroundResource(R.drawable.avatar_audit_failure_bg);
			break;
		case 3:
		default:
			statusBadge.setVisibility(View.GONE);
			break;
		}
	}

	void refreshUserInfo() {
		user = UserPreferences.getDriverInfo();

		if (user != null) {

			String avatarUrl = user.getAvatarThumbnail();

			// Here the thumbnail is preferred, and the full avatar is used when the thumbnail is
			// not an http URL.
			if (!Validator.isHttpUrl(avatarUrl)) {
				avatarUrl = user.getAvatar();
			}

			loadAvatar(avatarUrl);
			accountItem.setValue(user.getMobile() + " (不可修改)");
			// The badge is hidden first, and updateAuditBadge then decides whether to show it.
			statusBadge.setVisibility(View.GONE);
			updateIdentity();
			showMedals();
			updateLoginState(null);
			updateLevel();
			updateAuditBadge();
			// Runs last, after the stored data is on screen, using the loaded user; the request is
			// tagged with this activity for cancelAll in onDestroy.
			fetchUserInfo();
		}
	}

	void openNickEditor() {
		// Both checks are needed: user stays null until refreshUserInfo finds stored info, and the
		// nick may not be modifiable.
		if (user != null && UserPreferences.isModifyNick()) {
			UserUpdateNickActivity_.createIntentBuilder(this).setNick(user.getNick()).setGender(user.getHonorific()).start();
		}
	}

	void openPasswordEditor() {
		if (user != null) {
			UserUpdatePasswordActivity_.newIntent(this).start();
		}
	}

	void openDriverInfo() {
		DriverInfoActivity_.builder(this).start();
	}

	void openAuthPage() {

		// For user id 42 and token t, this is payBase followed by
		// "Activity/auth/user_id/42/user_token/t".
		String url = AppConfig.payBase + "Activity/auth/user_id/" + UserPreferences.getUserId() + "/user_token/"
				+ UserPreferences.getToken();
		WebViewActivity.intentFrom(this).setUrl(url).start();
	}

	void openAvatarEditor() {
		UserAvatarActivity_.builder(this).start();
	}

	void openCreditPage() {
		// Same pattern with the role added; for example, creditUrl +
		// "/user_id/42/user_token/t/role/" + role.
		String url =
				AppConfig.creditUrl + "/user_id/" + UserPreferences.getUserId() + "/user_token/"
						+ UserPreferences.getToken() + "/role/" + AppConfig2.getRole();
		WebViewActivity.intentFrom(this).setTitle("我的信用值").setUrl(url).start();
	}

	void openReleaseRoute() {
		ReleaseRouteActivity_.createIntentBuilder(this).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops requests still pending under this tag, such as the one fetchUserInfo queued.
		VolleyManager.cancelAll(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshUserInfo();
	}
}
