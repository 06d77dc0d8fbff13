/*
 * Wraps a call to the activity's initList so that it can run later as a Runnable.
 */
package torlatro.yongche.ui.user.wallet;

class BranchBankListRunnable implements Runnable {

    @Override
    public void run() {
        activity.initList();
    }

    final BranchBankListActivity_ activity;

    BranchBankListRunnable(BranchBankListActivity_ activity) {
        this.activity = activity;

    }
}
