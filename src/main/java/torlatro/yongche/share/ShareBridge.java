/*
 * Static handlers that each take a WebView and hand work off in one of four ways. Some queue a
 * Runnable on TaskExecutor's serial queue, so those database and preference writes run in call
 * order. Others post an EventBus event, start a location fetch that answers the page through
 * GpsCallback, or forward to the ShareUtil held by one lazily created ShareBridge. setShareUtil
 * must be called before loadShareImg, because getShareUtil returns whatever was last set.
 */
package torlatro.yongche.share;

import android.app.ProgressDialog;
import android.webkit.WebView;

import de.greenrobot.event.EventBus;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.event.NoopModel;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.JsBridge;
import torlatro.yongche.util.LocationMode;
import torlatro.yongche.util.SharedLocationFetcher;
import torlatro.yongche.util.TaskExecutor;

public class ShareBridge {
    private static ShareBridge sInstance = null;
    private ShareUtil shareUtil;

    private ShareBridge() {
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized ShareBridge getActiveScope() {
        if (sInstance == null) {
            sInstance = new ShareBridge();
        }
        return sInstance;
    }

    public static void loadShareImg(WebView view, String url) {
        // With a ContextShareUtil this returns before the image is fetched.
        getActiveScope().getShareUtil().loadThumbnail(url);
        DebugLog.info("imgUrl = "+url);
    }

    public static void onShield(WebView view, int type) {
        TaskExecutor.executeSerial(new ShieldRunnable(view, type));
    }

    public static void quickVerify(WebView view, String msg) {
        TaskExecutor.executeSerial(new QuickVerifyRunnable(msg));
    }

    public static void quickVerifySuccess(WebView view, String driverState) {
        TaskExecutor.executeSerial(new QuickVerifySuccessRunnable(view, driverState));
    }

    public static void updateAuthVerify(WebView view, String jObject, String callBack) {
        DebugLog.info("auth = " + jObject + " , jsFunction=" + callBack);
        // jObject must be a plain integer string such as "2"; anything else leaves i null, so
        // nothing is updated and no callback runs.
        Integer i = null;
        try {
            i = Integer.valueOf(jObject);
        } catch (NumberFormatException e) {
            // not a number: nothing to update
        }
        if (i != null) {
            UserTable.updateRealName(null, null, i);
            if (callBack != null) {
                JsBridge.callJavaScript(view, callBack);
            }

        }

    }

    public static void getDriverReward(WebView webView, String msg) {
        NoopModel noopModel=new NoopModel();
        // Subscribers receive an empty NoopModel; the post carries no data.
        EventBus.getDefault().post(noopModel);
    }


    public static void reduceOrder(WebView view, String weiboId) {
        TaskExecutor.executeSerial(new ReduceOrderRunnable(weiboId));
    }

    public static void getGps(WebView view) {
        // The dialog is indeterminate and cancelable; GpsCallback dismisses it on either outcome.
        ProgressDialog dialog = ProgressDialog.show(view.getContext(), "正在加载位置信息...", null, true,
                true);
        SharedLocationFetcher locationFetcher = SharedLocationFetcher.getInstance(view
                .getContext());
        // The mode is set on the shared fetcher before the request starts, so it applies to this
        // request.
        locationFetcher.setMode(LocationMode.LOCATION_ONCE);
        locationFetcher
                .locateRefreshing(new GpsCallback(dialog, view), true);
    }

    public ShareUtil getShareUtil() {
        return shareUtil;
    }

    public void setShareUtil(ShareUtil shareUtil) {
        this.shareUtil = shareUtil;
    }

}
