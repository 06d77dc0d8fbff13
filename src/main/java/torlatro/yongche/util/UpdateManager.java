/*
 * Handles update-check results delivered through EventBus. register subscribes this singleton and
 * starts the active-order sync in WorkService, and unregister undoes both. When UpdateSwitch is
 * on, the update dialog opens by itself at most once per day unless the item is marked visible.
 * When it is off, the result goes to the registered UpdateListener.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.content.Intent;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

import torlatro.yongche.MyApplication;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.event.CountedItem;
import torlatro.yongche.model.Advert;
import torlatro.yongche.service.WorkService_;
import torlatro.yongche.ui.comm.UpdateDialogActivity_;
import torlatro.yongche.ui.comm.UpdateDialogBuilder;

public class UpdateManager {

    /**
     * Created on the first getInstance call and shared by every caller after that.
     */
    private static UpdateManager instance;

    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    private UpdateManager() {
    }

    private UpdateListener listener;

    public static void showUpdateDialog(Context context, Advert item) {
        UpdateDialogBuilder builder = UpdateDialogActivity_.intentBuilder(context).setUpdateInfo(item);
        // Needed because the dialog can be started from the application context, as
        // onEventMainThread does, and starting an activity from outside an activity needs a new
        // task.
        builder.flags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.start();
    }

    public static void setUpdateEnabled(boolean enabled) {
        UpdateSwitch.setEnabled(enabled);
    }

    public void register(Context context) {
        // Unsubscribing first lets register be called again without EventBus rejecting a second
        // registration of the same subscriber.
        unregister(context);
        // Subscribes with priority 100.
        EventBus.getDefault().register(this, 100);
        
        WorkService_.builder(context).syncActiveOrder().start();
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public void unregister(Context context) {
        WorkService_.builder(context).syncActiveOrder().stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread by its method name; a null result is ignored.
     */
    public void onEventMainThread(CountedItem result) {
        DebugLog.info("UpdateEvent:" + result);
        if (result != null) {
            if (UpdateSwitch.isEnabled()) { // 自动显示
                // A dialog is only considered when the count is 0; other counts are dropped while
                // automatic display is on.
                if (result.getCount() == 0) {
                    long lastDay = AppConfig2.getUpgradeLatDay2();
                    int curDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

                    // Example: last shown on day 120 and today is day 121, so the dialog opens and
                    // 121 is stored; a second event on day 121 opens it again only if the item is
                    // visible.
                    if (result.getItem().isVisible() || (curDay != lastDay)) {
                        showUpdateDialog(MyApplication.getInstance(), result.getItem());

                        AppConfig2.setUpgradeLatDay2(curDay);
                    }
                }
            } else {
                // 用户手动点击检查的，回调
                if (listener != null) {
                    listener.onUpdate(result.getCount(), result.getItem());
                }
            }
        }
    }

}
