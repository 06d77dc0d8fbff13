/*
 * Adapter that draws each Schedule in the inherited items list as a RouteListItemView, reusing the
 * recycled view when the list passes one in.
 */
package torlatro.yongche.ui.route;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import torlatro.yongche.model.Schedule;
import torlatro.yongche.ui.view.RouteListItemView;
import torlatro.yongche.ui.view.RouteListItemView_;
import torlatro.yongche.util.DataListAdapter;

class RouteListAdapter extends DataListAdapter {

  final RouteListActivity activity;

  public RouteListAdapter(RouteListActivity routeListActivity, Context context) {
    super(context);
    activity = routeListActivity;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    RouteListItemView view;
    if (convertView == null) {
      view = RouteListItemView_.build(context);
    }
    else {
      // The cast holds because this adapter builds every row as a RouteListItemView. The view is
      // then rebound, so stale data from its previous row is overwritten.
      view = (RouteListItemView) convertView;
    }

    view.bind((Schedule) items.get(position));

    return view;
  }
}
