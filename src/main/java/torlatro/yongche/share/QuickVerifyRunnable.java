/*
 * Runs on the serial task executor to store the quick-verify message in AppConfig2; a null message
 * leaves the stored value unchanged.
 */
package torlatro.yongche.share;

import torlatro.yongche.config.AppConfig2;

final class QuickVerifyRunnable implements Runnable {
    final String quickVerifyMsg;

    QuickVerifyRunnable(String quickVerifyMsg) {
        this.quickVerifyMsg = quickVerifyMsg;
    }

    @Override
    public void run() {
        if(quickVerifyMsg!=null) {
            AppConfig2.setQuickVerifyMsg(quickVerifyMsg);
        }
    }
}
