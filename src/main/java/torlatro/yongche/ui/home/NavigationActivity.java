/*
 * Runs the side navigation screen: a header with user name, avatar, verified real name, credit and
 * role switch, plus rows that open the wallet, discounts, help, settings and other screens.
 * refreshHeader fills the header once the subclass has bound the views. Each onResume requests
 * user info, and its success callback feeds applyUserInfo, which updates balance, discounts, push
 * settings and stored credits. UserInfoEvent posts refresh the user on the main thread. The role
 * seen when the header was built is kept in wasPassengerMode, so onStop can post a
 * RoleChangedEvent when it has changed.
 */
package torlatro.yongche.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import de.greenrobot.event.EventBus;
import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.api.ApiRequests;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.LoginChecker;
import torlatro.yongche.store.RouteStore;
import torlatro.yongche.event.RoleChangedEvent;
import torlatro.yongche.event.UserInfoEvent;
import torlatro.yongche.model.RouteRecord;
import torlatro.yongche.util.StringUtils;
import torlatro.yongche.util.TextHighlighter;
import torlatro.yongche.util.VerifiedNameBinder;
import torlatro.yongche.util.net.ImageLoader;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.ui.comm.WebViewActivity_;
import torlatro.yongche.ui.user.discount.DiscountListActivity;
import torlatro.yongche.ui.user.setting.AboutUsActivity_;
import torlatro.yongche.ui.user.setting.UserCenterActivity_;
import torlatro.yongche.ui.user.setting.UserCenterSettingActivity_;
import torlatro.yongche.ui.user.wallet.UserWalletActivity_;
import torlatro.yongche.ui.view.CreditView;

public class NavigationActivity
  extends BaseActivity
{
  CircleNetWorkImageView avatarView;
  TextView realNameText;
  TextView roleSwitchText;
  TextView balanceText;
  TextView discountText;
  ImageView shortcutIcon;
  TextView userNameText;
  CreditView creditView;
  View settingsRow;
  private RouteRecord currentUser;
  private boolean wasPassengerMode;
  int accentColor;
  View.OnClickListener itemClickListener = new ItemClickListener(this);
  
  /**
   * Values are unboxed from the map through casts; an absent or null integer or balance entry
   * makes the unboxing throw NullPointerException, while an absent discount is printed as null.
   */
  private void applyUserInfo(Map<String, Object> paramMap)
  {
    this.discountText.setText(paramMap.get("discount") + "张");
    this.balanceText.setText("￥" + lib.common.text.StringUtil.formatAmount(((Double)paramMap.get("balance")).doubleValue()));
    LoginChecker.setPushSetting(((Integer)paramMap.get("user_push_setting")).intValue());
    LoginChecker.setOrderNotice(((Integer)paramMap.get("user_order_notice")).intValue() == 1);
    RouteRecord localRouteRecord = LoginChecker.getCurrentUser();
    if (localRouteRecord != null)
    {
      Integer localInteger = (Integer)paramMap.get("user_real_name_verify");
      VerifiedNameBinder.bind(this.realNameText, localRouteRecord.getRealName(), localInteger.intValue());
      // RouteStore.updateRoute is called only when the server's verification value differs from
      // the one on the local record.
      if (localInteger.intValue() != localRouteRecord.getRealNameVerify()) {
        RouteStore.updateRoute(null, null, localInteger.intValue());
      }
      int i = ((Integer)paramMap.get("passenger_user_credit")).intValue();
      int j = ((Integer)paramMap.get("driver_user_credit")).intValue();
      localRouteRecord.setPassengerCredit(i);
      localRouteRecord.setDriverCredit(j);
      // refreshCredit reads this.currentUser, the record taken in refreshUser, not
      // localRouteRecord.
      refreshCredit();
      RouteStore.updateCredits(localRouteRecord.getPassengerCredit(), localRouteRecord.getDriverCredit());
    }
  }
  
  private void loadUserInfo()
  {
    ImageLoader.execute(ApiRequests.getUserInfo(new UserInfoSuccessCallback(this), new UserInfoErrorCallback(this, this)), this);
  }
  
  /**
   * In passenger mode the view shows the driver credit with flag true; otherwise it shows the
   * passenger credit with flag false. currentUser must already be non-null.
   */
  private void refreshCredit()
  {
    if (AppConfig2.isPassenger()) {
      this.creditView.setCredit(this.currentUser.getDriverCredit(), true);
    } else {
      this.creditView.setCredit(this.currentUser.getPassengerCredit(), false);
    }
  }
  
  private void updateRoleSwitch()
  {
    String str;
    if (AppConfig2.isDriver()) {
      str = "我是乘客 切换为车主";
    } else {
      str = "我是车主 切换为乘客";
    }
    // The last five characters are highlighted and clickable: 我是乘客 切换为车主 has 10 characters, so the
    // range runs from 5 to 10.
    TextHighlighter.highlight(this.roleSwitchText, str, str.length() - 5, str.length(), this.accentColor, new RoleSwitchListener(this));
    this.roleSwitchText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more, 0);
    // 5 dp is converted to pixels and truncated; at density 2.0 the padding is 10 px.
    this.roleSwitchText.setCompoundDrawablePadding((int)(5.0F * getResources().getDisplayMetrics().density));
  }
  
  void refreshHeader()
  {
    this.userNameText.setText(AppConfig2.getUserName());
    // Snapshot that onStop compares against to tell whether the role changed since the header was
    // built.
    this.wasPassengerMode = AppConfig2.isPassenger();
    updateRoleSwitch();
    refreshUser();
  }
  
  void finishWithAnimation()
  {
    finish();
    overridePendingTransition(0, R.anim.slide_out_left);
  }
  
  public void refreshUser()
  {
    this.currentUser = LoginChecker.getCurrentUser();
    // With no current user, the screen relaunches NavigationActivity_ through MyApplication.launch
    // and finishes, leaving the views untouched.
    if (this.currentUser == null)
    {
      MyApplication.launch((Context)this, NavigationActivity_.class);
      finish();
    }
    else
    {
      VerifiedNameBinder.bind(this.realNameText, this.currentUser.getRealName(), this.currentUser.getRealNameVerify());
      refreshCredit();
      // Avatar sources are tried in order: photo URL, then avatar URL, then the driver_avatar
      // default with a null URL.
      if (StringUtils.hasText(this.currentUser.getPhotoUrl())) {
        ImageLoader.display(this.avatarView, this.currentUser.getPhotoUrl());
      } else if (StringUtils.hasText(this.currentUser.getAvatarUrl())) {
        ImageLoader.display(this.avatarView, this.currentUser.getAvatarUrl());
      } else {
        this.avatarView.setDefaultImageResId(R.drawable.driver_avatar);
        ImageLoader.display(this.avatarView, null);
      }
      this.creditView.setOnClickListener(this.itemClickListener);
      this.settingsRow.setOnClickListener(this.itemClickListener);
    }
  }
  
  void toggleRole()
  {
    if (AppConfig2.isPassenger()) {
      AppConfig2.setDriverRole();
    } else {
      AppConfig2.setPassengerRole();
    }
    // wasPassengerMode is left unchanged, so onStop detects this switch.
    updateRoleSwitch();
  }
  
  void openWallet()
  {
    UserWalletActivity_.intentBuilder(this).start();
  }
  
  void openDiscounts()
  {
    startActivity(new Intent(this, DiscountListActivity.class));
  }
  
  void openUserCenter()
  {
    UserCenterActivity_.builder(this).start();
  }
  
  void openHelp()
  {
    // For example, role 1 and city 2 give baseUrl followed by /role/1/city_id/2.
    WebViewActivity_.intent(this).setTitle("用车必读").setUrl(AppConfig.baseUrl + "/role/" + AppConfig2.getRole() + "/city_id/" + AppConfig2.getCityId()).start();
  }
  
  void openSettings()
  {
    UserCenterSettingActivity_.createIntentBuilder(this).start();
  }
  
  void openAboutUs()
  {
    AboutUsActivity_.intentBuilder(this).start();
  }
  
  void openProfileWeb()
  {
    WebViewActivity_.intent(this).setTitle(AppConfig2.getNavLabel()).setUrl(AppConfig2.getNavUrl()).start();
  }
  
  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
    // An enter animation of 0 means none; the screen leaves with slide_out_left, the same as in
    // finishWithAnimation.
    overridePendingTransition(0, R.anim.slide_out_left);
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Pairs with the unregister in onDestroy. The EventBus finds onEventMainThread by its name and
    // calls it on the main thread.
    EventBus.getDefault().register(this);
  }
  
  @Override
  protected void onDestroy()
  {
    // ImageLoader.cancel receives the same activity that loadUserInfo passed to
    // ImageLoader.execute.
    ImageLoader.cancel(this);
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }
  
  public void onEventMainThread(UserInfoEvent paramUserInfoEvent)
  {
    refreshUser();
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    // User info is fetched again on every resume, so balance, discounts and credits are refreshed
    // each time the screen comes back to the front.
    loadUserInfo();
  }
  
  @Override
  protected void onStop()
  {
    super.onStop();
    // Notify listeners when the role was switched while this screen was open
    if (AppConfig2.isPassenger() != this.wasPassengerMode) {
      // wasPassengerMode is not reset here, so every later stop posts again while the mode still
      // differs.
      EventBus.getDefault().post(new RoleChangedEvent(false));
    }
  }
}
