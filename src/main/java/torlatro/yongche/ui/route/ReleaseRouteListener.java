/*
 * Handles the time picker's result on the release screen. It closes the wheel popup and stores the
 * time in the session as the on-time or off-time according to the mode. It then shows the
 * session's formatted text and refreshes the summary.
 */
package torlatro.yongche.ui.route;

import torlatro.yongche.ui.comm.TimeSelectListener;

class ReleaseRouteListener implements TimeSelectListener {

  final ReleaseRouteActivity activity;
  /**
   * A mode of 1 selects the start time and 2 selects the end time. Any other value only closes the
   * popup.
   */
  final int mode;


  ReleaseRouteListener(
      ReleaseRouteActivity releaseRouteActivity,
      int mode) {

    activity = releaseRouteActivity;
    this.mode = mode;
  }


  @Override
  public void onCancel() {
    if (activity.timeWheelPopup != null) {
      activity.timeWheelPopup.dismiss();
    }
  }

  @Override
  public void onTimeSelected(long startTime) {
    if (activity.timeWheelPopup != null) {
      activity.timeWheelPopup.dismiss();
    }
    if (mode == 1) {
      activity.session.setOnTime(startTime);
      // The label text is read back from the session rather than formatted here, so the displayed
      // time matches the stored one.
      activity.setStartTime(activity.session.getOnTimeText());
      activity.updateSummary();
    } else if (mode == 2) {
      activity.session.setOffTime(startTime);
      activity.setEndTime(activity.session.getOffTimeText());
      activity.updateSummary();
    }

  }
}
