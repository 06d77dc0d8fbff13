/*
 * Dialog button handler that clears both commute endpoints. It nulls the work and home places in
 * the activity's session and blanks their text, then rechecks whether saving is allowed.
 */
package torlatro.yongche.ui.route;

import android.content.DialogInterface;

class EditCommuteRouteDialogListener implements DialogInterface.OnClickListener {

  final EditCommuteRouteActivity activity;

  EditCommuteRouteDialogListener(EditCommuteRouteActivity editCommuteRouteActivity) {

    activity = editCommuteRouteActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.session.setWork(null);
    activity.session.setHome(null);
    activity.setWorkText(null);
    activity.setHomeText(null);
    activity.refreshSaveEnabled();
  }
}
