/*
 * Completion callback passed to OrderActions.reportReachStart: when it fires, it asks the item
 * view held by the parent click listener to show its tip dialog.
 */
package torlatro.yongche.ui.view;

import torlatro.yongche.audio.CompletionCallback;

class DriverOrderActionCallback implements CompletionCallback {
    final DriverOrderActionClickListener parentListener;

    DriverOrderActionCallback(DriverOrderActionClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onComplete() {
        parentListener.itemView.showTipDialog();
    }
}
