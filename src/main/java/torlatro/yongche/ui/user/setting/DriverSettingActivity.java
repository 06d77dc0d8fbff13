/*
 * Driver settings screen. It shows push, order-notice and message-alarm values from
 * UserPreferences and a role line saying which car classes the driver accepts. onResume reloads
 * the stored values and the role view each time. onStop calls saveSettings when the stored push
 * setting differs from the field. saveSettings sends a signed User/push_setting request and stores
 * the new value only if the request does not throw. Through EventBus it updates the alarm row on
 * FlagModel events, posts BoolHolder(false) on the first recorded visit and posts EmptyHolder
 * after a failed save.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import de.greenrobot.event.EventBus;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.CarCache;
import torlatro.yongche.event.BoolHolder;
import torlatro.yongche.event.EmptyHolder;
import torlatro.yongche.event.FlagModel;
import torlatro.yongche.model.Car;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.request.RequestUtils;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.view.PushSettingView;
import torlatro.yongche.ui.view.UserDetailItemView;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.i.net.VolleyManager;

public class DriverSettingActivity extends BaseActivity {

    PushSettingView pushSettingView;

    UserDetailItemView orderItem;

    UserDetailItemView msgAlarmItem;

    TextView roleText;

    LinearLayout roleLayout;

    /**
     * Loaded from UserPreferences in onResume; onStop compares it with the stored value to decide
     * whether to save.
     */
    int pushSetting;

    int whetherPush;

    /**
     * Code string of accepted car classes, for example "23"; buildRoleText turns it into the role
     * sentence.
     */
    String reduceOrder;

    /**
     * Sent as user_order_notice, 1 when true and 2 when false.
     */
    boolean newMsgAlarm;

    void initSettings() {
        // Only when AppConfig2 has no visit recorded is the visit marked and BoolHolder(false)
        // posted; onNewIntent repeats this for a reused instance.
        if (!AppConfig2.isSettingVisited()) {
            AppConfig2.markSettingVisited();
            EventBus.getDefault().post(new BoolHolder(false));
        }
        pushSettingView.setSettingChangedListener(new DriverSettingValueListener(this));

        // The order row's visibility is decided once, at binding time; onResume does not check
        // this flag again.
        if (AppConfig2.isWhetherPushShown()) {
            orderItem.setVisibility(View.VISIBLE);
        } else {
            orderItem.setVisibility(View.GONE);
        }
    }

    void openPushSetting() {
        UserSettingWhetherPushActivity_.createIntentBuilder(this).start();
    }

    void openOrderNotify() {
        OrderNotifyActivity_.intentBuilder(this).start();
    }

    void openReduceOrder() {
        WebViewActivity.intentFrom(this).setTitle("降级接单")
                .setUrl(AppConfig.reduceCarTypeUrl + "/driver_id/" + UserPreferences.getUserId()).start();
    }

    private void refreshRoleView() {

        // The role row is shown only for a cached car whose driver-verify value is 3 and whose
        // type is 2 or 3. Every other case hides the row and leaves roleText as it was.
        Car car = CarCache.getCarByUser(this, UserPreferences.getUserId());
        if (car == null) {
            roleLayout.setVisibility(View.GONE);
            return;
        }

        int carType = car.getDriverVerify();
        if (3 != carType) {
            roleLayout.setVisibility(View.GONE);
            return;
        }
        int type = car.getType();
        reduceOrder = UserPreferences.getReduceOrder();
        if (type == 2 || type == 3) {
            // An empty stored value defaults to the car's own type. For example, type 3 with
            // nothing stored gives reduceOrder "3", which shows the single-class text for type 3.
            if (reduceOrder.equals("")) {
                reduceOrder = "" + type;
            }
        } else {
            roleLayout.setVisibility(View.GONE);
            return;
        }
        roleLayout.setVisibility(View.VISIBLE);
        roleText.setText(buildRoleText());

    }

    private String buildRoleText() {
        String value = "";
        // Each digit names a class the driver accepts: "1", "2" and "3" are single classes, and
        // "12", "13", "23" and "123" combine them. Any unlisted code gives the not-set text.
        switch (reduceOrder) {
            case "1":
                value = "我只接经济型的订单";
                break;
            case "2":
                value = "我只接舒适型的订单";
                break;
            case "3":
                value = "我只接豪华型的订单";
                break;
            case "12":
                value = "我是舒适型，愿意接经济型的订单";
                break;
            case "13":
                value = "我是豪华型，愿意接经济型的订单";
                break;
            case "23":
                value = "我是豪华型，愿意接舒适型的订单";
                break;
            case "123":
                value = "我是豪华型，愿意接舒适型、经济型的订单";
                break;
            case "0":
                // "0" falls back to the cached car's type. Type 2 or 3 gives the matching
                // single-class text, no car gives the not-set text, and any other type leaves the
                // empty string.
                Car car = CarCache.getCarByUser(this, UserPreferences.getUserId());
                if (car == null) {
                    value = "暂未设置";
                    break;
                }
                int type = car.getType();
                if (2 == type) {
                    value = "我只接舒适型的订单";
                } else if (3 == type) {
                    value = "我只接豪华型的订单";
                }
                break;
            default:
                value = "暂未设置";
                break;
        }
        return value;
    }

    /**
     * This runs the whole save on the calling thread; DriverSettingActivity_ overrides it to run
     * on a background executor.
     */
    void saveSettings() {
        try {
            String nightSilentV = UserPreferences.getNightSilentTimeReversed();
            // The stored value has the form start-end, for example "22:00-06:00" splits into
            // "22:00" and "06:00". A value without a dash makes times[1] throw, and the catch
            // below handles it.
            String[] times = nightSilentV.split("-");
            String orderNoticeB = times[0];
            String orderNoticeE = times[1];
            HashMap<String, Object> dataMap = new HashMap<String, Object>();
            dataMap.put("user_push_setting", pushSetting);
            dataMap.put("user_order_notice", newMsgAlarm ? 1 : 2);
            // The two parts are sent swapped: the second part becomes disturb_start_time and the
            // first becomes disturb_end_time. OrderNotifyActivity.saveSettings uses the same
            // mapping.
            dataMap.put("disturb_start_time", orderNoticeE);
            dataMap.put("disturb_end_time", orderNoticeB);
            String url = RequestUtils.buildSignedUrl("User/push_setting", dataMap);

            // If parseResponse throws, the preference update below is skipped and showSaveFailed
            // runs instead.
            BaseParser.parseResponse(url, "User/push_setting");

            synchronized (DriverSettingActivity.this) {
                // Storing only after the request keeps the stored value equal to what was sent. A
                // failed save keeps the old value, which onResume then reloads into pushSetting.
                UserPreferences.setPushSetting(pushSetting);
            }
            DebugLog.info(url);
        } catch (Exception e) {
            DebugLog.error(e.getMessage());
            synchronized (DriverSettingActivity.this) {
                showSaveFailed();
            }
        }
    }

    /**
     * Shows a failure toast and posts an EmptyHolder event; the subclass routes this call through
     * a main-looper handler.
     */
    void showSaveFailed() {
        Toast.makeText(getApplicationContext(), "设置失败，请重试", Toast.LENGTH_SHORT).show();
        postEmptyEvent();
    }

    private void postEmptyEvent() {
        EmptyHolder emptyHolder = new EmptyHolder();
        EventBus.getDefault().post(emptyHolder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This pairs with the unregister in onDestroy and is what lets onEventMainThread receive
        // FlagModel events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // VolleyManager.cancelAll is given this activity, and the EventBus registration is removed
        // so no events reach a destroyed screen.
        VolleyManager.cancelAll(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus delivers this on the main thread, so the alarm row can be changed directly, for
     * example after OrderNotifyActivity posts its FlagModel.
     */
    public void onEventMainThread(FlagModel event) {
        msgAlarmItem.setValue(event.isFlag() ? "开启" : "关闭");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receiving a new intent repeats the first-visit check from
        // initSettings.
        if (!AppConfig2.isSettingVisited()) {
            AppConfig2.markSettingVisited();
            EventBus.getDefault().post(new BoolHolder(false));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Values are reloaded on every resume, so changes saved by other screens show up on
        // return.
        pushSetting = UserPreferences.getPushSetting();
        newMsgAlarm = UserPreferences.getNewMsgAlarm();
        whetherPush = UserPreferences.getWhetherPush();
        pushSettingView.setChecked(pushSetting);
        orderItem.setValue(whetherPush == 1 ? "开启" : "关闭");
        msgAlarmItem.setValue(newMsgAlarm ? "开启" : "关闭");
        refreshRoleView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a changed push setting triggers a save here; order-notice changes are saved by
        // OrderNotifyActivity.
        if (UserPreferences.getPushSetting() != pushSetting) {
            saveSettings();
        }
    }
}
