/*
 * Keeps the order sessions of a pager and the one on screen. setupOrderPager picks the list, and
 * showOrderAt maps a page index to its session for showOrder. showOrder resets the buttons,
 * reports the view, restarts the expiry timer and asks for a location when the session has none.
 * Rejecting reports to the server and removes the page, and the screen closes when none is left.
 */
package torlatro.yongche.ui.order;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.database.OrderDao;
import torlatro.yongche.i.net.VolleyManager;
import torlatro.yongche.model.Order;
import torlatro.yongche.request.OrderApi;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.MultiFragmentViewPager;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.util.SharedLocationFetcher;

/**
 * Pager over new order requests (one or several). The driver accepts the shown one (accept dialog
 * of OrderActionHelper) or rejects it, which reports the rejection and drops the local record.
 * Each shown order counts down to its end time and is then marked expired.
 */
public class DriverMultiOrderDetailActivity extends BaseActivity {

    MultiFragmentViewPager viewPager;
    View mapView;
    TextView acceptButton;
    TextView rejectButton;

    OrderPagerAdapter orderAdapter;
    /**
     * The session on screen, read by the buttons, accept and reject. It may come from an extra
     * before the pager exists, and showOrder replaces it.
     */
    OrderSession currentOrder;
    /**
     * When non-empty it wins over currentOrder and orderId as the pager's content.
     */
    List nearbyOrders;
    /**
     * A fallback used only when neither the list nor a current order was given, and only if
     * positive.
     */
    int orderId;
    /** Where the driver opened the orders from; passed on as the show index. */
    int source;
    /** The order type the opener passed (orderType extra). */
    int orderType;

    /**
     * At most one runs at a time, because showOrder cancels the previous timer before starting a
     * new one.
     */
    private OrderExpireTimer expireTimer;

    void setupOrderPager() {
        List orders = new ArrayList();
        if (nearbyOrders != null && !nearbyOrders.isEmpty()) {
            orders.addAll(nearbyOrders);
        } else if (currentOrder != null) {
            orders.add(currentOrder);
        } else if (orderId > 0) {
            OrderSession stored = OrderDao.findOrder(this, orderId);
            if (stored != null) {
                orders.add(stored);
            }
        }
        // With nothing to show the screen closes and no adapter is set.
        if (orders.isEmpty()) {
            finish();
            return;
        }
        // The order tapped or pushed is shown first.
        int position = currentOrder != null ? Math.max(0, orders.indexOf(currentOrder)) : 0;
        orderAdapter = new OrderPagerAdapter(this, getFragmentManager(), orders);
        viewPager.setAdapter(orderAdapter);
        viewPager.setOnPageChangeListener(new OrderPageChangeListener(this));
        // The start page is selected at the next pre-draw. For example, if currentOrder is third
        // in the list the pager opens at 2, and if it is not in the list (indexOf gives -1) it
        // opens at 0.
        ViewTreeObserver observer = viewPager.getViewTreeObserver();
        if (observer != null) {
            observer.addOnPreDrawListener(new InitialPageSelector(this, position));
        }
    }

    void showOrderAt(int index) {
        // An out-of-range index, or no adapter yet, is ignored.
        if (orderAdapter != null && index >= 0 && index < orderAdapter.getCount()) {
            showOrder((OrderSession) orderAdapter.getDataItem(index));
        }
    }

    void showOrder(OrderSession order) {
        currentOrder = order;
        // currentOrder is set first because updateOrderButtons reads it.
        updateOrderButtons();
        loadOrderDetail(order);
        if (expireTimer != null) {
            expireTimer.cancel();
            expireTimer = null;
        }
        // left is the end time minus now in milliseconds. For example, an end 90 000 ms ahead
        // gives a 90-second timer that ticks each second. An end of 0 or in the past starts no
        // timer.
        long left = order.getEndTime() - System.currentTimeMillis();
        if (order.getEndTime() > 0 && left > 0) {
            expireTimer = new OrderExpireTimer(this, left, 1000, order.getOrder());
            expireTimer.start();
        }
        if (order.getCurrentLocation() == null) {
            requestDriverLocation();
        }
    }

    void loadOrderAt(int index) {
        if (orderAdapter != null && index >= 0 && index < orderAdapter.getCount()) {
            loadOrderDetail((OrderSession) orderAdapter.getDataItem(index));
        }
    }

    /** Reports that the driver opened this order. */
    void loadOrderDetail(OrderSession order) {
        // Tagged with the activity so onDestroy's cancelAll drops it if it is still pending.
        VolleyManager.addRequestWithTag(OrderApi.openOrderDetailTimeRequest(order.getOrder().getOrderId(), source,
                new ReportSuccessListener(this), new OrderLoadErrorHandler(this, this)), this);
    }

    /** Accept and reject are offered only while the request is open (not expired, 5/7). */
    void updateOrderButtons() {
        Order order = currentOrder == null ? null : currentOrder.getOrder();
        // For example, status 5 disables both buttons and shows the order's status description on
        // accept. Any other status enables them with the fixed label, and a missing order disables
        // them with the fixed label.
        boolean open = order != null && order.getStatus() != 5 && order.getStatus() != 7;
        acceptButton.setEnabled(open);
        rejectButton.setEnabled(open);
        if (order != null && !open) {
            acceptButton.setText(order.getStatusDesc());
        } else {
            acceptButton.setText("接单");
        }
    }

    void requestDriverLocation() {
        SharedLocationFetcher.getInstance(this).locate(new OrderUpdateListener(this));
    }

    void deleteOrderRecord(OrderSession order) {
        // Deletes only the stored row with this order id; the pager is not touched.
        OrderDao.deleteOrder(this, order.getOrder().getOrderId());
    }

    /** Reports the rejection and takes the order off the pager. */
    void refreshOrderList() {
        // currentOrder must be set here. The report is queued before the page is removed.
        VolleyManager.addRequestWithTag(OrderApi.notOrderRequest(currentOrder.getOrder().getOrderId(), source,
                new StatsIgnoreListener(this), new OrderActionErrorHandler(this, this)), this);
        // The index is read before removal. Removing page 2 of 3 leaves 2 pages and lands on
        // min(2, 1) = 1. Removing page 0 stays at 0, which now holds the old page 1.
        int index = viewPager.getViewPager().getCurrentItem();
        orderAdapter.removeItem(currentOrder);
        if (orderAdapter.getCount() == 0) {
            finish();
            return;
        }
        ViewTreeObserver observer = viewPager.getViewTreeObserver();
        if (observer != null) {
            observer.addOnPreDrawListener(new RemoveOrderPreDrawListener(this,
                    Math.min(index, orderAdapter.getCount() - 1)));
        }
    }

    void toggleMapVisibility() {
        // INVISIBLE counts as not visible here, so it becomes VISIBLE.
        mapView.setVisibility(mapView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void confirmOrderAction() {
        // With no order on screen a tap does nothing.
        if (currentOrder != null) {
            OrderActionHelper.showAcceptDialog(this, source, currentOrder, new OrderDetailCallback(this));
        }
    }

    void showRejectDialog() {
        new AlertDialogBuilder(this).setMessage("确定不接吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new RefreshOrderDialogListener(this)).show();
    }

    @Override
    protected void onDestroy() {
        // The timer stops first so it cannot redraw into a screen that is going away.
        if (expireTimer != null) {
            expireTimer.cancel();
        }
        VolleyManager.cancelAll(this);
        super.onDestroy();
    }
}
