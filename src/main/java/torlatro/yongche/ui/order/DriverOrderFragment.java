/*
 * Shows one order session in an info card with a tip line. onOrderReceived stores the session,
 * tells the listener, and redraws the card and tip when autoUpdate is on. reloadOrder re-reads the
 * stored copy through OrderDao before sending it down the same path. openDetailPage opens the
 * share info's page in a web view, using the same completeness test as the tip.
 */
package torlatro.yongche.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import torlatro.yongche.model.Order;
import torlatro.yongche.model.ShareInfo2;
import torlatro.yongche.model.User;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.BaseFragment;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.view.DriverOrderInfoCardView;
import torlatro.yongche.database.OrderDao;
import torlatro.yongche.util.DebugLog;

public class DriverOrderFragment extends BaseFragment {

    DriverOrderInfoCardView orderInfoCard;

    TextView tipText;

    View headerView;

    OrderSession orderRequest;

    int source;

    private DriverOrderListener listener;

    /**
     * When false, onOrderReceived still stores the session and notifies the listener but leaves
     * the card and tip untouched.
     */
    private boolean autoUpdate = true;

    /**
     * A null session is stored and passed to the listener, but it is never drawn.
     */
    void onOrderReceived(OrderSession or) {
        this.orderRequest = or;

        if (listener != null) {
            listener.onOrderChanged(or);
        }

        if (autoUpdate) {

            DebugLog.info("receiveOrderRequest:" + this.orderRequest);

            if (or != null) {
                Order dr = or.getOrder();
                User fee = or.getFareEstimate();
                orderInfoCard.setOrder(dr, fee, or.getStatus());

                refreshTip();
            }
        }
    }

    /**
     * Requires orderRequest to be non-null; INVISIBLE, unlike GONE, keeps the tip's space in the
     * layout.
     */
    private void refreshTip() {
        ShareInfo2 shareInfo = orderRequest.getPayInfo();
        if (shareInfo == null || shareInfo.isIncomplete()) {
            tipText.setVisibility(View.INVISIBLE);
        } else {
            tipText.setText(shareInfo.getDescription());
            tipText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    void reloadOrder() {
        // Does nothing until a session has been set, for example from the fragment arguments.
        if (orderRequest != null) {
            // Reads the stored order again, so the card shows its latest state; an order that is
            // not stored keeps the one passed in.
            OrderSession stored = OrderDao.findOrder(getActivity(), orderRequest.getOrder()
                    .getOrderId());
            if (stored != null) {
                orderRequest = stored;
            }
            // Goes through onOrderReceived, so the listener is told again even when the session
            // has not changed.
            onOrderReceived(orderRequest);
        }
    }

    /**
     * Requires orderRequest to be non-null; returns without opening anything when the share info
     * is missing or incomplete.
     */
    void openDetailPage() {
        ShareInfo2 shareInfo = orderRequest.getPayInfo();
        if (shareInfo == null || shareInfo.isIncomplete()) {
            return;
        }

        WebViewActivity.intentFrom(getActivity()).setTitle(shareInfo.getTitle())
                .setUrl(shareInfo.getUrl()).start();
    }

}
