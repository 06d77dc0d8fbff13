/*
 * Pager adapter over the activity's list of order sessions. It builds one order fragment per page
 * from the session at that index and passes the activity's radius as the fragment's source.
 */
package torlatro.yongche.ui.near;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.ViewGroup;

import java.util.List;

import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.comm.FragmentListAdapter;
import torlatro.yongche.ui.order.OrderFragmentBuilder;
import torlatro.yongche.util.DebugLog;

class OrderPagerAdapter extends FragmentListAdapter {

    final NearOrderMapPatternActivity activity;

    public OrderPagerAdapter(NearOrderMapPatternActivity a, FragmentManager fm,
            List sessions) {
        super(fm, sessions);
        this.activity = a;
    }

    @Override
    public Fragment getItem(int index) {
        DebugLog.info("position:" + index);
        // The item is cast to OrderSession, so the list given to the constructor must hold only
        // sessions.
        return OrderFragmentBuilder.builder()
                .setReceiveOrderRequest((OrderSession) getDataItem(index))
                .setSource(activity.radius).build();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every existing page as gone, so after a
        // data change each page is rebuilt through getItem instead of being kept.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
