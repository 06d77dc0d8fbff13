/*
 * Time-picker callback for the release screen. Cancel only dismisses the held dialog. A selection
 * dismisses it, stores the chosen time in the session, and then refreshes the time label and save
 * state.
 */
package torlatro.yongche.ui.route;

import torlatro.yongche.ui.comm.TimeSelectListener;

class ReleaseOtherRouteDialogListener implements TimeSelectListener {
    final ReleaseOtherRouteActivity activity;

    ReleaseOtherRouteDialogListener(final ReleaseOtherRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // timeDialog may be null if no dialog is held, so each path checks before dismissing.
        if (activity.timeDialog != null) {
            activity.timeDialog.dismiss();
        }
    }

    @Override
    public void onTimeSelected(long time) {
        if (activity.timeDialog != null) {
            activity.timeDialog.dismiss();
        }
        // The time goes into the session before the label and save state are refreshed, so both
        // read the new value.
        activity.session.setTime(time);
        activity.updateTimeText();
        activity.refreshSaveEnabled();
    }
}
