/*
 * Shows one Location on a route map. showMap puts a RouteMapFragment, built with location as its
 * point and span 1, into the title_bar container. location must be set before that happens.
 */
package torlatro.yongche.ui.chat;

import torlatro.yongche.R;
import torlatro.yongche.model.Location;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.map.RouteMapFragment;
import torlatro.yongche.ui.comm.map.RouteMapFragmentBuilder;

public class ShowLocationActivity extends BaseActivity {

    Location location;

    void showMap() {
        RouteMapFragmentBuilder builder = RouteMapFragment.newBuilder();
        builder.setPoint(location);
        builder.setSpan(1);
        this.getFragmentManager().beginTransaction().replace(R.id.title_bar, builder.build()).commit();

    }

}
