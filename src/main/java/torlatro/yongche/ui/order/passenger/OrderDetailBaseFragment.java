/*
 * Base for passenger order detail fragments. It reads the order detail and the release session
 * from the hosting PassengerOrderDetailActivity, posts a MarkerModel on the default EventBus as
 * its refresh signal, and sets up an up-navigation action bar once the activity exists. Subclasses
 * override matchesOrder, getOrderState and refreshDetail; the defaults here return false, return 0
 * and only post the event.
 */
package torlatro.yongche.ui.order.passenger;

import android.app.ActionBar;
import android.os.Bundle;

import de.greenrobot.event.EventBus;
import torlatro.yongche.event.MarkerModel;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.session.OrderDraft;
import torlatro.yongche.ui.BaseFragment;

public class OrderDetailBaseFragment extends BaseFragment {

    public boolean matchesOrder(int remoteId, int status) {
        return false;
    }

    public void setupActionBar() {
        ActionBar actionBar = getActivity().getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void reloadData() {
        if (getActivity() != null) {
            postRefreshEvent();
        }
    }

    public int getOrderState() {
        return 0;
    }

    void refreshDetail() {
        postRefreshEvent();
    }

    protected void postRefreshEvent() {
        MarkerModel _markerModel = new MarkerModel();
        EventBus.getDefault().post(_markerModel);
    }

    /**
     * Returns null once detached. The cast means the host must be a PassengerOrderDetailActivity,
     * or a ClassCastException is thrown.
     */
    protected OrderDraft getSession() {
        return getActivity() == null ? null : ((PassengerOrderDetailActivity) getActivity()).getReleaseOrderSession();
    }

    protected RideOrder getOrderDetail() {
        return getActivity() == null ? null : ((PassengerOrderDetailActivity) getActivity()).getDetailSession();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupActionBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that this fragment's onCreateOptionsMenu gets called.
        setHasOptionsMenu(true);
    }

}
