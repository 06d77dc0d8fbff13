/*
 * Builds the driver settings screen and sends each row to its own page, dialog or request. A
 * subclass fills the view fields once the layout is set. onResume then refreshes the quantity,
 * push, notify and downgrade rows from UserPreferences, AppConfig2 and CarCache, and EventBus
 * events from other screens update the quantity and notify rows in place. Feedback text comes back
 * through activity result 101 and goes out as a network request tagged with this activity.
 * onDestroy unregisters from the event bus and UpdateManager and cancels those tagged requests.
 */
package torlatro.yongche.ui.user.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.greenrobot.event.EventBus;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.CarCache;
import torlatro.yongche.event.FlagModel;
import torlatro.yongche.event.IdWrapper;
import torlatro.yongche.model.Car;
import torlatro.yongche.request.ComplainRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.LocalCommitActivity;
import torlatro.yongche.ui.comm.MultiLineInputOnlyActivity;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.view.UserDetailItemView;
import torlatro.yongche.util.CachePaths;
import torlatro.yongche.util.ChannelUtil;
import torlatro.yongche.util.FileUtils;
import torlatro.yongche.util.ScreenUtil;
import torlatro.yongche.util.UpdateManager;
import torlatro.yongche.i.net.VolleyManager;

/**
 * 整个用户设置页面的主界面
 */
public class UserCenterSettingActivity extends BaseActivity {

    /**
     * 用户中心设置页面的View
     */
    UserDetailItemView quantityItem;//接单数量设置

    /**
     * Shown only while AppConfig2.isLimitTrip() is true. Its value reads 开启 when
     * UserPreferences.getWhetherPush() equals 1, otherwise 关闭.
     */
    UserDetailItemView pushItem;

    UserDetailItemView notifyItem;

    UserDetailItemView versionItem;

    /**
     * Visible only for a cached car whose getDriverVerify() is 3 and whose type is 2 or 3. See
     * refreshDowngradeItem.
     */
    LinearLayout downgradeLayout;

    TextView downgradeText;

    Button logoutButton;

    View clearCacheView;

    View feedbackView;

    /**
     * 标识当前是否正在检查版本更新
     */
    boolean updateChecking = false;

    /**
     * Holds the checkbox state of the logout dialog. It is reloaded from
     * AppConfig2.isNotifyMessage() each time showSoundDialog opens, and the toggle listener gets
     * this activity.
     */
    boolean soundEnabled;

    /**
     * Runs once after the views are bound. refreshNotifyItem applies the same visibility rule on
     * every resume and also sets the value.
     */
    void setupPushItem() {
        pushItem.setVisibility(AppConfig2.isLimitTrip() ? View.VISIBLE : View.GONE);
    }

    /**
     * Called after binding. The version and logout rows are not refreshed again in onResume.
     */
    void refreshViews() {
        refreshVersionItem();//显示版本号
        refreshLogoutButton();// 登录的时候才显示 不然不显示
    }

    void openPushSettings() {
        PushSettingActivity_.builder(this).start();
    }

    //开启关闭手机推送
    void openWhetherPush() {
        UserSettingWhetherPushActivity_.createIntentBuilder(this).start();
    }

    void openOrderNotify() {
        OrderNotifyActivity_.intentBuilder(this).start();
    }

    //降级接单
    void openDowngradePage() {
        // The URL is AppConfig.reduceCarTypeUrl plus "/driver_id/" plus the user id, so user id 42
        // gives reduceCarTypeUrl + "/driver_id/42".
        WebViewActivity.intentFrom(this)
                .setTitle("降级接单")
                .setUrl(AppConfig.reduceCarTypeUrl + "/driver_id/" + UserPreferences.getUserId())
                .start();
    }

    void openMarketRating() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent hostIntent = new Intent(Intent.ACTION_VIEW, uri);
        hostIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tries the market app that matches the install channel first.
        String pkg = ChannelUtil.getMarketPackage(ChannelUtil.getChannel());
        if (!TextUtils.isEmpty(pkg)) {
            hostIntent.setPackage(pkg);
            // resolveActivity returns null when that market is not installed. Checking it avoids
            // an ActivityNotFoundException and falls through to the generic attempt.
            if (hostIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(hostIntent);
                return;
            }

        }
        // Clearing the package lets any installed app that handles market: URIs open the page. If
        // none does, a toast is shown.
        hostIntent.setPackage(null);
        if (hostIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(hostIntent);
        } else {
            showToast2("您的设备上没有安装应用市场");

        }
    }

    void openFeedback() {
        // Input is capped at 140 characters. The text returns with request code 101, which the
        // subclass routes to handleEditResult.
        MultiLineInputOnlyActivity.newLauncher(this, LocalCommitActivity.class)
                .setInputLimit(true).setMaxInputLength(140).setTitle("意见反馈").start(101);
    }

    void layout_version() {// 点击当前版本
        // The flag blocks repeated taps from starting a second check while it is true. It is set
        // before refreshVersionItem runs.
        if (!updateChecking) {
            updateChecking = true;
            refreshVersionItem();
            showProgressDialog("正在检查更新...");
            UpdateManager.setUpdateEnabled(false);
            // This registration is undone in onDestroy.
            UpdateManager.getInstance().register(this);
            UpdateManager.getInstance().setListener(new VersionCheckListener(this));
        }
    }

    void layout_cache() {
        // The confirm action is handled by SettingDialogCancelListener, which receives this
        // activity.
        new AlertDialogBuilder(this)
                .setTitle("清空数据后会释放更多空间，是否清空？")
                .setPositiveButton("确定", new SettingDialogCancelListener(this))
                .setNegativeButton("取消", null)
                .create().show();
    }

    // 清除缓存，仅在成功时提示
    void clearCache() {
        // clearCache returns false on failure, and in that case nothing is shown here.
        boolean cleared = CachePaths.clearCache(this);
        if (cleared) {
            showClearResult(cleared);
        }
    }

    void layout_about() {
        AboutUsActivity_.intentBuilder(this).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the two onEventMainThread methods receive IdWrapper and FlagModel
        // events on the main thread. It is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        UpdateManager.getInstance().unregister(this);
        // Cancels requests tagged with this activity, such as the feedback submit, so their
        // callbacks are not delivered after destruction.
        VolleyManager.cancelAll(this);
    }

    //设置页面，接单数量的修改
    public void onEventMainThread(IdWrapper wrapper) {
        if (wrapper != null) {
            int id = wrapper.getId();
            // Id 1 shows fewer and id 3 shows more. Any other id, including 0 or 2, shows
            // moderate, which is the same mapping refreshQuantityItem uses for getPushSetting().
            switch (id) {
                case 1:
                    quantityItem.setValue("数量较少");
                    break;
                case 3:
                    quantityItem.setValue("数量较多");
                    break;
                default:
                    quantityItem.setValue("数量适中");
                    break;
            }
        }
    }

    //提示音的开启和关闭相关
    public void onEventMainThread(FlagModel wrapper) {
        if (wrapper != null) {
            notifyItem.setValue(wrapper.isFlag()?"开启":"关闭");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so values changed in child screens appear on return.
        refreshQuantityItem();
        refreshNotifyItem();
        // The notify row is read from getNewMsgAlarm() here, while FlagModel events set it between
        // resumes.
        notifyItem.setValue(UserPreferences.getNewMsgAlarm() ? "开启" : "关闭");
        refreshDowngradeItem();
    }


    //接单数量
    private void refreshQuantityItem() {
        // The quantity row is hidden unless isDefaultRoute() is true.
        if (UserPreferences.isDefaultRoute()){
            quantityItem.setVisibility(View.VISIBLE);
            int setting = UserPreferences.getPushSetting();
            quantityItem.setValue(setting == 1 ?
                    "数量较少" : setting == 3 ? "数量较多" : "数量适中");
        }else {
            quantityItem.setVisibility(View.GONE);
        }
    }

    private void refreshNotifyItem() {
        if (AppConfig2.isLimitTrip()){
            pushItem.setVisibility(View.VISIBLE);
            pushItem.setValue(UserPreferences.getWhetherPush() == 1 ? "开启" : "关闭");
        }else {
            pushItem.setVisibility(View.GONE);
        }
    }

    void handleEditResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            // The text comes back under the key "51_extra_data". When the result is RESULT_OK, the
            // intent is dereferenced without a null check.
            String content = intent.getStringExtra("51_extra_data");
            if (!TextUtils.isEmpty(content)) {
                showProgressDialog("正在提交");
                // The request is tagged with this activity so onDestroy can cancel it.
                VolleyManager.addRequestWithTag(
                        ComplainRequests.buildComplain(content,
                                new SettingSubmitListener(this),
                                new SettingErrorListener(this, this)), this);
            }
        }
    }

    // 带消息提醒选项的退出对话框
    final void showSoundDialog(){
        Dialog dialog = new AlertDialogBuilder(this)
                .setLayout(R.layout.comm_setting_push_dialog_layout)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setNegativeButton("取消",null)
                .setPositiveButton("退出",new LogoutConfirmListener(this))
                .show();
        // The checkbox comes from comm_setting_push_dialog_layout and must be a CheckedTextView
        // for the cast to succeed.
        CheckedTextView tv = (CheckedTextView) dialog.findViewById(R.id.dvc_checkedview);
        soundEnabled = AppConfig2.isNotifyMessage();
        tv.setChecked(soundEnabled);
        tv.setOnClickListener(new PushToggleListener(this));
    }

    //设置里面退出点击会发起退出
    final void showLogoutDialog() {
        new AlertDialogBuilder(this)
                .setTitle("退出此帐号？")
                .setNegativeButton("取消", null)
                .setPositiveButton("退出", new LogoutDialogListener(this))
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    //设置里面点击清缓存的操作
    void showClearResult(boolean success) {
        if (success) {
            showToast2("清除成功");
        } else {
            showToast2("清除失败，请检查sd卡是否可用");
        }
    }


    void showAccountMenu() {
        new AlertDialogBuilder(this)
                .setItems(new String[]{"退出当前帐号", "关闭示例出行"},
                        new SettingChoiceListener(this))
                .setCanceledOnTouchOutside(false).setCancelable(true).show();
    }


    @SuppressWarnings("deprecation")
    private void refreshVersionItem() {
        boolean versionAvailable = AppConfig2.hasNewVersion();
        if (versionAvailable) {
            Drawable d = getResources().getDrawable(R.drawable.msg_arrow_new_others);
            if (d != null) {
                // setCompoundDrawables draws using the drawable's current bounds, so bounds must
                // be set to its minimum size or nothing appears.
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            }
            versionItem.getTitle().setCompoundDrawablePadding(ScreenUtil.getInstance(this).dpToPx(3.0F));
            versionItem.getTitle().setCompoundDrawables(null, null, d, null);
        }
        String version = FileUtils.getVersionName(this);
        String newVerison = versionAvailable ? AppConfig2.getAppNewVersion()
                : version;
        // Version "2.1.0" is formatted as "(v2.1.0 )". When an update exists, the new version
        // replaces the installed one.
        versionItem.setValue(String.format("(v%s )", newVerison));
    }

    private void refreshLogoutButton() {
        if (UserPreferences.isLoggedIn()) {
            logoutButton.setVisibility(View.VISIBLE);
        } else {
            logoutButton.setVisibility(View.GONE);
        }
    }

    /**
     * 降级接单：车辆验证通过且为舒适型或豪华型时显示
     */
    private void refreshDowngradeItem(){

        // The row stays hidden when no car is cached for the user or when getDriverVerify() is not
        // 3.
        Car car = CarCache.getCarByUser(this, UserPreferences.getUserId());

        if (car == null){//如果车为空，则没有降级
            downgradeLayout.setVisibility(View.GONE);
        }else if (3 != car.getDriverVerify()){//如果车不为空，但是没有验证通过
            downgradeLayout.setVisibility(View.GONE);
        }else{

            int carType = car.getType();//车的类型
            String reduceOrderType = UserPreferences.getReduceOrder();
            if (carType == 2 || carType == 3){
                /**
                 * 若接单类型没有设置，默认和车型一样
                 */

                String temp = reduceOrderType.equals("") ? carType +"":reduceOrderType;
                // When the stored value is empty, the car type is used instead. Type 2 gives "2",
                // which shows "我只接舒适型的订单", while a stored "123" shows the luxury-accepts-both
                // text.
                downgradeLayout.setVisibility(View.VISIBLE);
                downgradeText.setText(getAcceptTypeText(temp));
            }else{
                downgradeLayout.setVisibility(View.GONE);
            }
        }
    }

    private String getAcceptTypeText(String acceptType){
        String text = "";
        // Keys are concatenated type digits. Single digits restrict to one type, and multi-digit
        // keys list the accepted types.
        switch (acceptType){
            case "0":
                //未验证，看car到底是舒适型还是豪华型
                Car car = CarCache.getCarByUser(this,UserPreferences.getUserId());
                // For "0" the car is read again. With no car the text is 暂未设置, and a car type
                // other than 2 or 3 leaves the text empty.
                if (car == null){
                    text = "暂未设置";
                }else{
                    int type = car.getType();
                    if (2 == type){
                        text = "我只接舒适型的订单";
                    }else if (3 == type){
                        text = "我只接豪华型的订单";
                    }
                }
                break;
            case "12":
                text = "我是舒适型，愿意接经济型的订单";
                break;
            case "123":
                text = "我是豪华型，愿意接舒适型、经济型的订单";
                break;
            case "23":
                text = "我是豪华型，愿意接舒适型的订单";
                break;
            case "13":
                text = "我是豪华型，愿意接经济型的订单";
                break;
            case "2":
                text = "我只接舒适型的订单";
                break;
            case "3":
                text = "我只接豪华型的订单";
                break;
            // Any unrecognised key, such as "1", shows 暂未设置.
            default:
                text = "暂未设置";
                break;
        }

        return text;
    }
}
