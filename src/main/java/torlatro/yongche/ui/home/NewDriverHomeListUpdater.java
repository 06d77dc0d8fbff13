/*
 * Captures a list when built and hands it to NewDriverHomeFragment_.showSessionsNow when run, so
 * the list can be shown later, whenever the Runnable is executed.
 */
package torlatro.yongche.ui.home;

import java.util.List;

class NewDriverHomeListUpdater implements Runnable {
    final NewDriverHomeFragment_ fragment;
    final List list;

    NewDriverHomeListUpdater(NewDriverHomeFragment_ fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    /**
     * Runs the base showSessions on the fragment.
     */
    public void run() {
        fragment.showSessionsNow(list);
    }
}
