/*
 * Opens the edit screen for a tapped Schedule row. If the city check passes for its start and end
 * remote ids, it wraps the Schedule in a RouteSession under the session extra. It then starts the
 * shuilai.page.edit_other_route action with request code 2.
 */
package torlatro.yongche.ui.route;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import torlatro.yongche.model.Schedule;
import torlatro.yongche.session.RouteSession;

class RouteListItemClickListener implements AdapterView.OnItemClickListener {

  final RouteListActivity activity;

  RouteListItemClickListener(RouteListActivity routeListActivity) {

    activity = routeListActivity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The item is looked up through the list's own adapter, which accounts for the header, so the
    // position needs no offset. The header row is not a Schedule, so the instanceof check skips
    // it.
    Object obj = parent.getAdapter().getItem(position);
    if (obj instanceof Schedule) {
      Schedule route = (Schedule) obj;
      if (activity.checkCityMatch(route.getStart().getRemoteId(), route.getEnd().getRemoteId())) {
        Intent intent = new Intent();
        intent.setAction("shuilai.page.edit_other_route");
        RouteSession rs = new RouteSession();
        rs.setRoute((Schedule) obj);
        intent.putExtra("session", rs);
        activity.startActivityForResult(intent, 2);
      }

    }
  }
}
