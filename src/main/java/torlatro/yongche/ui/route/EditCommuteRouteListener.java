/*
 * Receives the time picker's result for the commute editor. It closes the popup and writes the
 * time into the activity's session as the on-time or off-time, chosen by the mode given at
 * construction.
 */
package torlatro.yongche.ui.route;

import torlatro.yongche.ui.comm.TimeSelectListener;

class EditCommuteRouteListener implements TimeSelectListener {

  final EditCommuteRouteActivity activity;
  /**
   * A mode of 1 sends a picked time to the on-time and 2 sends it to the off-time. Any other value
   * only dismisses the popup.
   */
  final int mode;


  EditCommuteRouteListener(
      EditCommuteRouteActivity editCommuteRouteActivity,
      int mode) {

    activity = editCommuteRouteActivity;
    this.mode = mode;
  }


  @Override
  public void onCancel() {
    // The popup may not exist, hence this null check here and in onTimeSelected.
    if (activity.timeDialog != null) {
      activity.timeDialog.dismiss();
    }
  }

  @Override
  public void onTimeSelected(long startTime) {
    if (activity.timeDialog != null) {
      activity.timeDialog.dismiss();
    }
    if (mode == 1) {
      activity.session.setOnTime(startTime);
      activity.updateOnTimeText();
      // Each branch refreshes the save state after updating the text, because the new time may
      // change whether the form can be saved.
      activity.refreshSaveEnabled();
    } else if (mode == 2) {
      activity.session.setOffTime(startTime);
      activity.updateOffTimeText();
      activity.refreshSaveEnabled();
    }
  }
}
