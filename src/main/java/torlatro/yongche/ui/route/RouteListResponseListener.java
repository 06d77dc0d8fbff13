/*
 * Handles the route list response: a Map that may hold a CommuteSession under commuteRoute and a
 * list of Schedule under routeList. It hides loadingView, closes the progress dialog and passes
 * each entry that is present to the activity.
 */
package torlatro.yongche.ui.route;

import android.view.View;

import com.android.volley.Response;

import java.util.List;
import java.util.Map;

import torlatro.yongche.model.Schedule;
import torlatro.yongche.session.CommuteSession;

class RouteListResponseListener implements Response.Listener {

  final RouteListActivity activity;

  RouteListResponseListener(RouteListActivity routeListActivity) {

    activity = routeListActivity;
  }

  @Override
  public void onResponse(Object response) {

    handleRouteData((Map) response);
  }

  public void handleRouteData(Map response) {

    activity.loadingView.setVisibility(View.GONE);
    activity.dismissProgress();
    // A missing key leaves that part of the screen unchanged. For example, a response without
    // commuteRoute keeps the header hidden, or showing the session it had before.
    if (response.containsKey("commuteRoute")) {

      CommuteSession session = (CommuteSession) response.get("commuteRoute");
      activity.showCommuteRoute(session);
    }

    if (response.containsKey("routeList")) {

      List<Schedule> list = (List<Schedule>) response.get("routeList");
      activity.setRouteList(list);


    }

  }

}
