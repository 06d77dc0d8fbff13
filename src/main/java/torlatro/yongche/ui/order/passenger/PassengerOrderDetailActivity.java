/*
 * Decides which order page to show and keeps it in step with the server. initViews picks the first
 * page from the injected extras, and loadOrderDetail fetches the order by id through Volley.
 * SessionData pushes for the shown order swap the page and reload the detail. Every page goes
 * through showFragment, which records currentFragment; back presses and push matching are checked
 * against it.
 */
package torlatro.yongche.ui.order.passenger;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import de.greenrobot.event.EventBus;
import torlatro.yongche.event.MarkerModel;
import torlatro.yongche.event.SessionData;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.i.net.VolleyManager;
import torlatro.yongche.model.Location;
import torlatro.yongche.request.TripRequestFactory;
import torlatro.yongche.session.OrderDraft;
import torlatro.yongche.session.SessionHelper;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.util.SharedLocationFetcher;

/**
 * Host of the passenger order pages. A new draft starts on the scan page, which submits it; an
 * order (given or loaded by id) shows the page for its state. Status pushes (SessionData) for
 * the shown order move it to the next page.
 */
public class PassengerOrderDetailActivity extends BaseActivity {

    /** Last location of the passenger, kept while the screen is open. */
    Location infoHolder;

    /**
     * Order being shown, from the launch extras or setDetailSession; when set, its id wins over
     * orderId in loadOrderDetail.
     */
    RideOrder detailSession;

    OrderDraft releaseOrderSession;

    int orderId;

    /**
     * When true, a state 6 push for the shown order closes the screen instead of changing the
     * page.
     */
    boolean finishWhenPaid;

    View containerView;

    OrderDetailBaseFragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; both onEventMainThread methods receive posts
        // only between the two.
        EventBus.getDefault().register(this);
        SharedLocationFetcher.getInstance(this).locate(new ActiveOrderCallback(this));
    }

    /** Called by the subclass once the views are bound. */
    void initViews() {
        // onViewChanged may call this again after a later setContentView; once a page is shown, it
        // is kept.
        if (currentFragment != null) {
            return;
        }
        // A draft wins over an order, and an order over a bare id; with none of them the screen
        // has nothing to show and closes.
        if (releaseOrderSession != null) {
            showFragment(PassengerScanFragment.createFactory().build());
        } else if (detailSession != null) {
            showOrderFragment(detailSession.getOrderStatus(), detailSession.getOrder().canCancel());
        } else if (orderId > 0) {
            containerView.setVisibility(View.INVISIBLE);
            loadOrderDetail();
        } else {
            finish();
        }
    }

    void loadOrderDetail() {
        int id = detailSession != null ? detailSession.getOrderId() : orderId;
        showProgressDialog("加载中...");
        VolleyManager.addRequestWithTag(TripRequestFactory.getCarpoolByOrder(id,
                new OrderDetailResponseListener(this), new OrderDetailErrorCallback(this, this)), this);
    }

    public RideOrder getDetailSession() {
        return detailSession;
    }

    public void setDetailSession(RideOrder detailSession) {
        this.detailSession = detailSession;
    }

    public OrderDraft getReleaseOrderSession() {
        return releaseOrderSession;
    }

    /** Shows the page for an order state; see SessionHelper.pageForType. */
    void showOrderFragment(int type, boolean openComplaint) {
        // A null page leaves the current page in place.
        OrderDetailBaseFragment page = SessionHelper.pageForType(type, openComplaint);
        if (page != null) {
            showFragment(page);
        }
    }

    private void showFragment(OrderDetailBaseFragment page) {
        currentFragment = page;
        // commitAllowingStateLoss lets the swap happen even after the activity state was saved,
        // which a push can arrive after.
        getFragmentManager().beginTransaction()
                .replace(containerView.getId(), (Fragment) page).commitAllowingStateLoss();
        invalidateOptionsMenu();
    }

    public void onEventMainThread(SessionData event) {
        // Pushes for other orders, or pushes arriving before any page is shown, are ignored.
        if (currentFragment == null || !currentFragment.matchesOrder(event.getId(), event.getType())) {
            return;
        }
        if (finishWhenPaid && event.getType() == 6) {
            finish();
            return;
        }
        if (detailSession != null) {
            // The push is applied to detailSession before canCancel is read from it.
            SessionHelper.applyPushToOrderHolder(detailSession, event);
            showOrderFragment(event.getType(), detailSession.getOrder().canCancel());
            // The new state's page then shows the order as the server now has it (the driver, once one accepts).
            loadOrderDetail();
        } else {
            // Without an order, the page gets openComplaint false.
            showOrderFragment(event.getType(), false);
        }
    }

    /**
     * A page shows the detail: one not loaded from the server (built from a list row, the home card
     * or a notice) is loaded. A loaded detail is marked shared, so the page it shows asks no more.
     */
    public void onEventMainThread(MarkerModel event) {
        if (detailSession != null && !detailSession.isShared()) {
            loadOrderDetail();
        }
    }

    @Override
    protected boolean interceptBack() {
        return currentFragment != null && currentFragment.interceptBack();
    }

    @Override
    protected void onDestroy() {
        // Unregistering and cancelling every Volley request tagged with this activity keeps
        // replies and events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        VolleyManager.cancelAll(this);
        super.onDestroy();
    }
}
