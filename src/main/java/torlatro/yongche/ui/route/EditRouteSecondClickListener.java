/*
 * Click handler that forwards any tap on its view to the edit activity's pickOffTime, whichever
 * view was tapped.
 */
package torlatro.yongche.ui.route;

import android.view.View;

class EditRouteSecondClickListener implements View.OnClickListener {
    final EditCommuteRouteActivity_ activity;

    EditRouteSecondClickListener(final EditCommuteRouteActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.pickOffTime();
    }
}
