/*
 * Hands the draft off to the order detail screen. It logs a release_right_now analytics event when
 * the price is locked and copies the anchor view into the static cachedBitmap. It then starts the
 * detail screen with the session and finishes with no transition animation.
 */
package torlatro.yongche.ui.order.passenger;

import com.umeng.analytics.MobclickAgent;

import torlatro.yongche.util.BitmapUtils;

class ReleaseOrderRunnable implements Runnable {
    final NewReleaseOrderActivity activity;

    ReleaseOrderRunnable(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void run() {
        if (activity.session.isPriceLocked()) {
            MobclickAgent.onEvent(activity, "release_right_now");
        }
        NewReleaseOrderActivity.cachedBitmap = BitmapUtils.getViewBitmap(activity.anchorView);
        PassengerOrderDetailActivity_.create(activity).withReleaseSession(activity.session).start();
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
