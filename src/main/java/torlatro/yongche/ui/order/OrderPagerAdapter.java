/*
 * Pager adapter that builds a fresh order fragment for each position from that list item and the
 * activity's current source.
 */
package torlatro.yongche.ui.order;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.ViewGroup;

import java.util.List;

import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.comm.FragmentListAdapter;

class OrderPagerAdapter extends FragmentListAdapter {

    final DriverMultiOrderDetailActivity activity;


    public OrderPagerAdapter(DriverMultiOrderDetailActivity activity, FragmentManager fm, List items) {
        super(fm, items);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int i) {
        return OrderFragmentBuilder.builder().setReceiveOrderRequest((OrderSession) getDataItem(i)).setSource(activity.source).build();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager drop and rebuild every page on notifyDataSetChanged,
        // so pages follow the current list after each change.
        return FragmentListAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
