/*
 * Deletes the stored rows of type 1 whose parent is the current user, the same type and parent
 * that onLocationResult assigns when it saves a pick.
 */
package torlatro.yongche.ui.location;

import torlatro.yongche.MyApplication;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.GeoDao;

class ClearHistoryRunnable implements Runnable {
    final ChooseLocationActivity activity;

    ClearHistoryRunnable(ChooseLocationActivity chooseLocationActivity) {
        this.activity = chooseLocationActivity;
    }

    @Override
    public void run() {
        GeoDao.deleteByTypeAndParent(MyApplication.getInstance(), 1, UserPreferences.getUserId());
    }
}
