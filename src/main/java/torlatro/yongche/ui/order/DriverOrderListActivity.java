/*
 * Paged list of the driver's orders: bindSession requests each page from OrderApi, the adapter
 * kept by createAdapter shows the rows, and onDataReceived treats its model as an OrderSession and
 * opens the detail for its order id. OrderStatus events from EventBus patch the matching row in
 * place instead of reloading the list. Opening or reusing the screen switches the app to the
 * driver role and posts BoolHolder(false).
 */
package torlatro.yongche.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import java.util.List;

import torlatro.yongche.request.OrderApi;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.event.BoolHolder;
import torlatro.yongche.event.OrderStatus;
import torlatro.yongche.model.Order;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.session.Paginator;
import torlatro.yongche.ui.comm.PagingListViewActivity;
import torlatro.yongche.util.DataListAdapter;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.i.net.VolleyManager;

public class DriverOrderListActivity extends PagingListViewActivity {


    @Override
    public void onDataReceived(Object model) {
        openOrderDetail((OrderSession) model);
    }

    public void openOrderDetail(OrderSession session) {
        OrderActionHelper.openDetail(this, session.getOrder().getOrderId());
    }


    @Override
    public String getEmptyText() {
        return getResources().getString(2131230852);
    }


    private DriverOrderListAdapter adapter;

    @Override
    protected DataListAdapter createAdapter() {
        adapter = new DriverOrderListAdapter(this, this);
        return adapter;
    }

    @Override
    public void bindSession(Paginator paginator) {
        // Requests are tagged with this activity, which lets onDestroy cancel any still in flight.
        VolleyManager.addRequestWithTag(OrderApi.orderPageRequest(paginator, new OrderListResponseListener(this),
                new OrderListErrorListener(this, this)), this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppConfig2.isDriver()) {
            AppConfig2.setDriverRole();
            de.greenrobot.event.EventBus.getDefault().post(new BoolHolder(false));
        }
        int dividerHeight = getResources().getDimensionPixelOffset(2131296338);
        ((ListView) listView.getRefreshableView()).setDividerHeight(dividerHeight);

        // Registered after super.onCreate with the default priority; onDestroy unregisters it.
        de.greenrobot.event.EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        VolleyManager.cancelAll(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance gets here instead of onCreate, so the role check is repeated.
        if (!AppConfig2.isDriver()) {
            AppConfig2.setDriverRole();
            de.greenrobot.event.EventBus.getDefault().post(new BoolHolder(false));
        }
    }

    public void onEventMainThread(OrderStatus event) {

        // A null event, a missing adapter or an empty list leaves the rows untouched.
        if (event != null) {
            DebugLog.info("订单状态改变消息：" + event);
            // 刷新内容
            if (adapter != null) {

                List data = adapter.getItems();

                if (data != null && !data.isEmpty()) {

                    int count = data.size();
                    for (int i = 0; i < count; i++) {
                        OrderSession oldSession = (OrderSession) data.get(i);
                        Order order = oldSession.getOrder();

                        // Example: an event for order 42 with status 5 sets status 5 and its
                        // description on the first row whose order id is 42, redraws and stops, so
                        // later rows with the same id keep their old values.
                        if (order.getOrderId() == event.getOrderId()) {

                            order.setStatus(event.getStatus());
                            order.setStatusDesc(event.getStatusDesc());
                            // The event's cancelled flag means the passenger has paid; the order
                            // keeps that flag in canCancel (see OwnerOrderRequest).
                            if(event.isCancelled()){
                                this.showToast2("乘客已支付");
                                // This method only ever sets canCancel to true, never back to
                                // false.
                                order.setCanCancel(true);
                            }
                            oldSession.setOrder(order);
                            adapter.notifyDataSetChanged();
                            return;

                        }
                    }
                }
            }

        }
    }


}
