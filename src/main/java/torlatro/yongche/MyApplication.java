/*
 * Application object that records itself as a static instance on creation and initializes the map
 * SDK and analytics channel. It then registers a screen on/off receiver, starts the push service
 * and installs fonts. Static helpers route callers to the home and login screens and queue
 * WorkService_ sync jobs, which need the instance set by onCreate. Login and logout both pass
 * through here: onLoginSuccess writes the user's data to UserPreferences and UserTable, and
 * clearUserData wipes the credentials. Both end by refreshing services.
 */
package torlatro.yongche;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.baidu.mapapi.SDKInitializer;
import com.norbsoft.typefacehelper.TypefaceCollection;
import com.norbsoft.typefacehelper.TypefaceHelper;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import torlatro.yongche.audio.AlertOrderController;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.PrefsStore;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.AdCache;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.database.OrderDao;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.event.EnabledFlag;
import torlatro.yongche.model.User;
import torlatro.yongche.service.SPushService;
import torlatro.yongche.service.WorkService_;
import torlatro.yongche.ui.home.HomeActivityBuilder;
import torlatro.yongche.ui.home.HomeActivity_;
import torlatro.yongche.ui.user.login.LoginActivityIntentBuilder;
import torlatro.yongche.ui.user.login.LoginActivity_;
import torlatro.yongche.util.ChannelHelper;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.TaskExecutor;
import torlatro.yongche.util.WeakHandler;

public class MyApplication extends MultiDexApplication {

    /**
     * Assigned in onCreate and null before that, a case that refreshServices checks for.
     */
    private static MyApplication instance;

    public static MyApplication getInstance(){
        return instance;
    }

    private static boolean debugMode = true;
    private static AlertOrderController component;

    private WeakHandler handler;

    /**
     * A null class falls back to HomeActivity_. CLEAR_TOP with SINGLE_TOP reuses a running
     * instance of the target and finishes the activities above it.
     */
    public static void startActivity(Activity activity, Class<?> cls) {
        if (cls == null) {
            cls = HomeActivity_.class;
        }
        Intent intent = new Intent(activity, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }


    /**
     * @param callback 登录成功后执行的ui
     */
    public static void startLoginForResult(Activity context, Class<?> callback, int requestCode) {
        LoginActivityIntentBuilder intentBuilder = LoginActivity_.createIntentBuilder(context);
        intentBuilder.setCallbackClass(callback).startForResult(requestCode);
    }

    /**
     * NEW_TASK is set because the context may not be an Activity, and Android requires that flag
     * to start an activity from such a context. After login, the home screen opens.
     */
    public static void startLoginAndHome(Context context) {
        LoginActivityIntentBuilder intentBuilder = (LoginActivityIntentBuilder) LoginActivity_.createIntentBuilder(context)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentBuilder.setCallbackClass(HomeActivity_.class).start();
    }

    /**
     * @param callback 登录成功后执行的ui
     */
    public static void startLoginThen(Context context, Class<?> callback) {
        LoginActivityIntentBuilder intentBuilder = (LoginActivityIntentBuilder) LoginActivity_.createIntentBuilder(context)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentBuilder.setCallbackClass(callback).start();
    }

    /**
     * The change hook runs only when debug is turned on, not when it is turned off.
     */
    public static void setDebugMode(boolean debug) {
        MyApplication.debugMode = debug;
        if (debug) {
            onDebugModeChanged();
        }
    }

    private static void onDebugModeChanged() {
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static AlertOrderController getComponent() {
        return component;
    }

    public static void startHome(Context context) {
        HomeActivityBuilder intentBuilder = (HomeActivityBuilder) HomeActivity_.createIntentBuilder(context)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentBuilder.start();
    }

    public static void startSPushService(Context context) {
        DebugLog.debug("startSPushService");
        context.startService(new Intent(context, SPushService.class));
    }

    /**
     * Each call starts one WorkService_ job per sync action, and nothing is queued before an
     * instance exists. Driver info is fetched only when its stored progress is -1 and a user is
     * logged in.
     */
    public static void refreshServices() {
        if (instance != null) {
            WorkService_.builder(instance).syncHomeButtonConfig().start();
            WorkService_.builder(instance).syncFullscreenAds().start();
            WorkService_.builder(instance).syncHomeWordAd().start();
            WorkService_.builder(instance).syncAdConfig().start();
            WorkService_.builder(instance).fetchCenterCity().start();
            WorkService_.builder(instance).syncAdConfig().start();
            WorkService_.builder(instance).syncDefaultHomeWordAd().start();
            if (UserPreferences.getDriverInfoProgress() == -1 && UserPreferences.isLoggedIn()) {
                WorkService_.builder(instance).syncDriverInfo().start();
            }
        }
    }

    private void setup() {
        DebugLog.debug("setup");
        registerScreenReceiver();
        startSPushService(this);
        setupFonts();
    }

    /**
     * The same typeface is set for normal, bold, italic and bold italic, so all styled text uses
     * that single face.
     */
    private void setupFonts() {
        TypefaceHelper.init(new TypefaceCollection.Builder().set(Typeface.NORMAL, FontUtils.getTypeface(this))
                .set(Typeface.BOLD, FontUtils.getTypeface(this))
                .set(Typeface.BOLD_ITALIC, FontUtils.getTypeface(this))
                .set(Typeface.ITALIC, FontUtils.getTypeface(this))
                .create());
    }

    /**
     * Queues AppInitTask through TaskExecutor.executeSerial, so the scan cache is cleared by the
     * executor rather than inline in this call.
     */
    private void scheduleDelayedTask() {
        TaskExecutor.executeSerial(new AppInitTask(this));
    }

    /**
     * Start the push service.
     */
    private void startPushService() {
        startService(new Intent(this, SPushService.class));
    }

    /**
     * SCREEN_ON and SCREEN_OFF are delivered only to receivers registered at runtime, so this
     * registration cannot be declared in the manifest.
     */
    private void registerScreenReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);

        registerReceiver(new ScreenReceiver(this), intentFilter);
    }

    /**
     * Code 101 and the key "info" must match what ToastHandler reads. Otherwise the message
     * produces no toast.
     */
    public void sendToastMessage(String info) {
        Message message = new Message();
        message.what = 101;
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    public void onLoginSuccess(User user) {
        UserPreferences.setUserId(user.getUserId());
        UserPreferences.setToken(user.getToken());
        UserTable.saveUser(getApplicationContext(), user);
        UserPreferences.setHomeGeo(user.getHomeGeo());
        UserPreferences.setWorkGeo(user.getWorkGeo());
        UserPreferences.setPushSetting(user.getInviteCount());
        // The new-message alarm is on only when ranking equals 1.
        UserPreferences.setNewMsgAlarm(user.getRanking() == 1);
        // An empty disturb time leaves the stored night-silent setting unchanged.
        if (!TextUtils.isEmpty(user.getUserDisturbTime())) {
            UserPreferences.setNightSilentTime(user.getUserDisturbTime());
        }
        UserPreferences.setWhetherPush(user.getPoints());
        UserPreferences.setDefaultRoute(user.getDefaultRouteSet() == 1);
        UserPreferences.setDriverInfoProgress(user.getServiceCount());
        UserPreferences.setRechargeMode(user.isNewUser() ? 1 : 0);
        // A car overrides the recharge mode set just above. For example, a new user with car id 7
        // ends with mode 7, not 1.
        if (user.getCar() != null) {
            UserPreferences.setRechargeMode(user.getCar().getCarId());
        }

        OrderDao.deleteExpiredOrders(this);
        ChatDao.initDefaultChats(this);

        startSPushService(this);

        EnabledFlag flag = new EnabledFlag(true);
        EventBus.getDefault().post(flag);
        //重置广告获取的时间标志
        AdCache.clearAds(this);
        AppConfig2.setLastAdTimestamp(0L);
        AppConfig2.setSysConfigTimestamp(0L);
        // Runs after the preferences above are written, so its driver-info check sees the progress
        // just stored from getServiceCount.
        refreshServices();
    }

    /**
     * Clears user data, which also opens the home screen. It then starts the push service again
     * and queues the scan-cache clear.
     */
    public void restart() {
        clearUserData();
        startPushService();
        scheduleDelayedTask();
    }

    public void clearUserData() {
        // The token is cleared while the old user id still names its key.
        UserPreferences.setToken(null);
        UserPreferences.setUserId(0);
        PrefsStore.clearPrefs("config_city");
        EnabledFlag flag = new EnabledFlag(false);
        EventBus.getDefault().post(flag);
        // getSystemService can return null, so notifications are cancelled only when a manager is
        // available.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        AppConfig2.setSysConfigTimestamp(0L);
        refreshServices();
        // Passes the static instance as the context, which is why startHome sets NEW_TASK.
        startHome(MyApplication.getInstance());
    }

    /**
     * The handler exists from construction, so sendToastMessage can post messages even before
     * onCreate.
     */
    public MyApplication() {
        handler = new ToastHandler(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate so that setup, and any code it triggers, can reach
        // getInstance.
        instance = this;
        component = new AlertOrderController();
        //注册百度地图SDK
        SDKInitializer.initialize(this);
        //使用Umeng渠道
        AnalyticsConfig.setChannel(ChannelHelper.getChannelName(this));
        //Umeng 统计
        MobclickAgent.setDebugMode(false);
        setup();
    }
}
