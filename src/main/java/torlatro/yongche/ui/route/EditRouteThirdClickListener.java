/*
 * Click handler that forwards any tap on its view to the edit activity's chooseHome, whichever
 * view was tapped.
 */
package torlatro.yongche.ui.route;

import android.view.View;

class EditRouteThirdClickListener implements View.OnClickListener {
    final EditCommuteRouteActivity_ activity;

    EditRouteThirdClickListener(final EditCommuteRouteActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.chooseHome();
    }
}
