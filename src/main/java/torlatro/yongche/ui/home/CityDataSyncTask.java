/*
 * Forces a full re-sync of city-dependent app data. It zeroes stored sync timestamps and clears
 * cached active lists and ads, then starts WorkService jobs for home buttons, the version check,
 * ads, the center city and the default home word ad. Each job gets its own builder on the
 * activity's context.
 */
package torlatro.yongche.ui.home;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.database.AdCache;
import torlatro.yongche.service.WorkService_;

class CityDataSyncTask implements Runnable {

    final ChooseCityActivity activity;

    CityDataSyncTask(ChooseCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 强制刷新按钮配置
        AppConfig2.setSysConfigTimestamp(0);
        WorkService_.builder(activity.context).syncHomeButtonConfig().start();

        // Both active timestamps and both active lists are reset before checkAppVersion is
        // started.
        AppConfig2.setDriverActiveTimestamp(0);
        AppConfig2.setPassengerActiveTimestamp(0);
        AppConfig2.setDriverActives(null);
        AppConfig2.setPassengerActives(null);
        WorkService_.builder(activity.context).checkAppVersion().start();

        // 强制刷新广告配置
        AppConfig2.setLastAdTimestamp(0);
        AdCache.clearAds(activity.context);
        WorkService_.builder(activity.context).syncFullscreenAds().start();
        WorkService_.builder(activity.context).syncAdConfig().start();

        // 重新获取中心城市
        WorkService_.builder(activity.context).fetchCenterCity().start();

        WorkService_.builder(activity.context).syncDefaultHomeWordAd().start();
    }
}
