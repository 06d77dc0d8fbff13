/*
 * Click handler for the commute header. If the city check passes for the home and work places'
 * remote ids, it opens the commute editor with this session using request code 1.
 */
package torlatro.yongche.ui.route;

import android.view.View;

import torlatro.yongche.session.CommuteSession;
import torlatro.yongche.util.DebugLog;

class RouteListEditClickListener implements View.OnClickListener {

  final RouteListActivity activity;
  final CommuteSession session;

  RouteListEditClickListener(RouteListActivity routeListActivity, CommuteSession session) {

    activity = routeListActivity;
    this.session = session;
  }

  @Override
  public void onClick(View v) {

    DebugLog.info("编辑上下班线路");
    if (activity.checkCityMatch(session.getHome().getRemoteId(), session.getWork().getRemoteId())) {

      EditCommuteRouteActivity_.intentBuilder(activity).session(session).startForResult(1);
    }

  }
}
