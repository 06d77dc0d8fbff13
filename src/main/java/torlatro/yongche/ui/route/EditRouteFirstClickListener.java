/*
 * Click handler that forwards any tap on its view to the edit activity's pickOnTime, whichever
 * view was tapped.
 */
package torlatro.yongche.ui.route;

import android.view.View;

class EditRouteFirstClickListener implements View.OnClickListener {
    final EditCommuteRouteActivity_ activity;

    EditRouteFirstClickListener(final EditCommuteRouteActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.pickOnTime();
    }
}
