/*
 * Shows one passenger order on a map, with its driver card, status text and a cancel, price or pay
 * menu action. refreshDetail is the hub: it copies getOrderStatus() into orderState, creates the
 * map overlay controller, then redraws the menu, route and status text. Each of those redraws
 * switches on states 2, 3 and 4 and leaves other states untouched. Live car positions arrive as
 * Metrics events on the EventBus, which is registered in onCreate and unregistered in onDestroy.
 * The price action fetches a price over Volley and, on a non-negative answer, opens payment; its
 * request is tagged with this fragment so going back cancels it.
 */
package torlatro.yongche.ui.order.passenger;

import lib.common.text.StringUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import de.greenrobot.event.EventBus;
import torlatro.yongche.R;
import torlatro.yongche.event.Metrics;
import torlatro.yongche.model.Order;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.request.TripRequestFactory;
import torlatro.yongche.session.SessionHelper;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.comm.map.MapOverlayController;
import torlatro.yongche.util.TimeFormatter;
import torlatro.yongche.i.net.VolleyManager;

public class OrderDetailMapFragment extends OrderDetailBaseFragment {

    TextView subStatusText;

    MapView mapView;

    ExpandableDriverCard driverCard;

    TextView statusText;

    private MapOverlayController mapOverlay;

    private MenuItem cancelItem;

    private MenuItem priceItem;

    private MenuItem payItem;

    /**
     * Stays 2 until refreshDetail copies getOrderStatus() from the loaded detail.
     */
    private int orderState = 2;

    /**
     * Called from onCreateOptionsMenu, refreshDetail and onResume, so visibility is correct
     * whichever of the menu or the detail arrives last; it returns early while either is missing.
     * In state 4, pay shows when canCancel() is true and price shows otherwise.
     */
    private void updateMenuItems() {
        if (cancelItem == null || getOrderDetail() == null) {
            return;
        }
        Order _order = getOrderDetail().getOrder();
        switch (orderState) {
            case 2:
            case 3:
                cancelItem.setVisible(true);
                priceItem.setVisible(false);
                payItem.setVisible(false);
                break;
            case 4:
                cancelItem.setVisible(false);
                if (_order.canCancel()) {
                    priceItem.setVisible(false);
                    payItem.setVisible(true);
                } else {
                    priceItem.setVisible(true);
                    payItem.setVisible(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * States 2 and 3 plan the start-to-end route and follow it; state 4 plans the route with the
     * vehicle info and creation time. This relies on refreshDetail having created mapOverlay
     * first.
     */
    private void updateMap() {
        RideOrder _detail = getOrderDetail();
        if (_detail == null || _detail.getOrder() == null) {
            return;
        }
        Order _order = _detail.getOrder();
        switch (orderState) {
            case 2:
            case 3:
                mapOverlay.planRouteAndFollow(_order.getStartGeo(), _order.getEndGeo());
                break;
            case 4:
                mapOverlay.planRoute(_order.getStartGeo(), _order.getEndGeo(), _detail.getVehicleInfo(), _detail.getCreateTime());
                break;
            default:
                break;
        }
    }

    /**
     * The request is tagged with this fragment so interceptBack can cancel it. The success
     * listener keeps the detail held now, and both listeners dismiss the progress shown here.
     */
    private void requestPrice() {
        RideOrder detail = getOrderDetail();
        if (detail != null) {
            showProgress("获取价格信息");
            VolleyManager.addRequestWithTag(TripRequestFactory.getOrderPrice(detail.getOrderId(), new PriceResponseListener(this, detail), new PriceErrorCallback(this, getActivity())), this);
        }
    }

    /**
     * Marks the detail shared and opens payment with its id and current order price.
     * PriceResponseListener calls this after it stores a fetched price.
     */
    final void startPay() {
        RideOrder detail = getOrderDetail();
        detail.setShared(true);
        PayOrderActivity_.intentBuilder(this).orderId(detail.getOrderId()).price(detail.getOrder().getPrice()).session(detail).start();
    }

    /**
     * Does nothing without a detail. The message depends on the milliseconds elapsed since
     * getStartTime() compared with 300000 (five minutes). For example, a start 4 minutes ago gives
     * 240000, below the limit, so the second message is shown.
     */
    private void showCancelDialog() {
        RideOrder _orderDetail = getOrderDetail();
        if (_orderDetail == null) {
            return;
        }
        String _msg;
        long _startTime = _orderDetail.getStartTime();
        if (System.currentTimeMillis() - _startTime >= 5 * 60 * 1000) {
            _msg = "车主可能不在手机旁，建议您再等等。";
        } else {
            _msg = "还不到5分钟，就要取消了吗？\n车主还没拿起手机看订单呢。";
        }
        // Only the positive button gets a listener. The dialog is set to be neither cancelable nor
        // closable by touching outside it.
        new AlertDialogBuilder(getActivity()).setTitle("确定取消吗？").setMessage(_msg, 1).setNegativeButton("再等等", null).setPositiveButton("确定", new CancelOrderClickListener(this)).setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    /**
     * EventBus delivers this on the main thread. Events are ignored until refreshDetail has
     * created mapOverlay. They are also ignored unless the order's own getStatus() is 3 and the
     * event's getCount() equals the order id.
     */
    public void onEventMainThread(Metrics _metrics) {
        if (_metrics == null) {
            return;
        }
        if (mapOverlay == null) {
            return;
        }
        RideOrder _orderDetail = getOrderDetail();
        if (_orderDetail != null && _orderDetail.getOrder() != null && _orderDetail.getOrder().getStatus() == 3) {
            if (_metrics.getCount() == _orderDetail.getOrderId()) {
                mapOverlay.updateCarLocation(_metrics.getPrice(), _metrics.getDistance(), _metrics.getTimestamp());
            }
        }
    }

    /**
     * Reads orderState, so it must run after refreshDetail copies the state. Only state 4 shows
     * the secondary line.
     */
    private void updateStatusText() {
        switch (orderState) {
            case 2:
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("待车主来接");
                subStatusText.setVisibility(View.GONE);
                break;
            case 3:
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("车主已到达上车点");
                subStatusText.setVisibility(View.GONE);
                break;
            case 4:
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("行程开始");
                subStatusText.setVisibility(View.VISIBLE);
                subStatusText.setText("等待车主确认送达");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean matchesOrder(int remoteId, int status) {
        // && binds tighter than ||, so with no detail loaded any order matches. Otherwise the id
        // must match and SessionHelper must allow the move from the current state to status.
        return getOrderDetail() == null || getOrderDetail().getOrderId() == remoteId && SessionHelper.isTransitionAllowed(getOrderState(), status);
    }

    @Override
    public boolean interceptBack() {
        VolleyManager.cancelAll(this);
        return super.interceptBack();
    }

    @Override
    public void reloadData() {
        if (getActivity() != null) {
            refreshDetail();
        }
    }

    @Override
    public int getOrderState() {
        return orderState;
    }

    @Override
    void refreshDetail() {
        // The event is posted even when the detail is missing and the rest of the method is
        // skipped.
        postRefreshEvent();
        RideOrder _orderDetail = getOrderDetail();
        if (_orderDetail == null || _orderDetail.getOrder() == null || _orderDetail.getPassenger() == null) {
            return;
        }
        Order order = _orderDetail.getOrder();
        setTitleText(TimeFormatter.formatRelativeDay(order.getStartTime()) + " ￥" + StringUtil.formatDecimal(order.getPrice(), 1));
        // Copied before the three update calls below, because each of them switches on orderState.
        orderState = _orderDetail.getOrderStatus();
        driverCard.bindOrder(_orderDetail);
        mapView.showZoomControls(false);
        // Created before updateMap, which draws through it. A new controller is made on each
        // refresh that gets this far.
        mapOverlay = new MapOverlayController(getActivity(), mapView.getMap());
        updateMenuItems();
        updateMap();
        updateStatusText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with priority 100, so this subscriber gets Metrics events before
        // lower-priority subscribers.
        EventBus.getDefault().register(this, 100);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_passenger_order_detail, menu);
        cancelItem = menu.findItem(R.id.action_cancel);
        priceItem = menu.findItem(R.id.action_price);
        payItem = menu.findItem(R.id.action_pay);
        updateMenuItems();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either may be null if the views were never bound or no detail was loaded. mapView is set
        // to null so that later pause or resume calls skip it.
        if (mapOverlay != null) {
            mapOverlay.reset();
            mapOverlay.release();
        }
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base class gets the first chance. Unknown ids return false so that others can handle
        // them, and any id handled here returns true.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case R.id.action_cancel:
                    showCancelDialog();
                    break;
                case R.id.action_price:
                    requestPrice();
                    break;
                case R.id.action_pay:
                    startPay();
                    break;
                default:
                    return false;
            }
            return true;
        }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        updateMenuItems();
    }
}
