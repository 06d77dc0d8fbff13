package torlatro.yongche.ui.home;

import java.util.List;

/**
 * Holds the given list by reference and shows that same list object when run.
 */
class NewDriverHomeListUpdater implements Runnable {
    final NewDriverHomeFragment_ fragment;
    final List list;

    NewDriverHomeListUpdater(NewDriverHomeFragment_ fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    /**
     * The fragment is passed explicitly to the static showSessions call.
     */
    public void run() {
        NewDriverHomeFragment_.showSessions(fragment, list);
    }
}
