/*
 * Runs serially after a successful quick verification: clears the stored quick-verify message and
 * writes the new driver state for the current user to CarCache.
 */
package torlatro.yongche.share;

import android.webkit.WebView;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.CarCache;

final class QuickVerifySuccessRunnable implements Runnable {
    final WebView view;
    final String driverState;

    QuickVerifySuccessRunnable(WebView view,String driverState) {
        this.view=view;
        this.driverState=driverState;

    }

    @Override
    public void run() {
        AppConfig2.setQuickVerifyMsg(null);
        // driverState must parse as an integer; otherwise Integer.valueOf throws
        // NumberFormatException inside the task.
        CarCache.updateDriverVerify(view.getContext(), Integer.valueOf(driverState), UserPreferences.getUserId());
    }
}
