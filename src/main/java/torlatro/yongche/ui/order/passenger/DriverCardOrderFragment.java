/*
 * Order screen for the payment stage that shows a driver card, a highlighted amount due and a pay
 * button. refreshDetail reads the fragment's order detail and sets the three views from it.
 * reloadData calls refreshDetail only while an activity is attached. openPayPage marks the order
 * shared, then starts PayOrderActivity_ with the order id, its price and the order itself. The
 * view fields are not bound here, so a subclass must bind them before refreshDetail runs.
 */
package torlatro.yongche.ui.order.passenger;

import lib.common.text.StringUtil;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.session.SessionHelper;
import torlatro.yongche.ui.comm.DriverCardView;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.i.net.VolleyManager;

public class DriverCardOrderFragment extends OrderDetailBaseFragment {

  DriverCardView driverCard;

  TextView priceView;

  /** 支付按钮 */
  Button payButton;

  /**
   * The fragment itself, used as the tag under which its Volley requests are cancelled.
   */
  private Object subscriber = this;


  private void setCardVisibility(int v) {
    driverCard.setVisibility(v);
  }

  @Override
  public boolean matchesOrder(int id, int type) {
    RideOrder order = getOrderDetail();
    // An order not yet loaded matches any event; otherwise the ids must be equal and SessionHelper
    // must allow the move from state 5 to the given type.
    return order == null
        || ((order.getOrderId() == id) && SessionHelper.isTransitionAllowed(getOrderState(), type));
  }

  @Override
  public boolean interceptBack() {
    VolleyManager.cancelAll(subscriber);
    return super.interceptBack();
  }

  @Override
  public void setupActionBar() {
    super.setupActionBar();
    getActivity().setTitle(R.string.passenger_pay_title);
  }

  @Override
  public void reloadData() {
    if (getActivity() != null) {
      refreshDetail();
    }
  }

  @Override
  public int getOrderState() {
    // Fixed state number that matchesOrder uses as the source of each transition check.
    return 5;
  }

  @Override
  void refreshDetail() {
    postRefreshEvent();
    RideOrder order = getOrderDetail();
    if (order != null) {
      if ((order.getPassenger() != null) && (order.getOrder() != null)) {
        // The card is shown only when both the passenger and the order are present.
        setCardVisibility(View.VISIBLE);
        driverCard.bind(order);
      } else {
        setCardVisibility(View.GONE);
      }
      double price = order.getOrder().getPrice();
      // The pay button shows only for a price above zero; a zero or negative price hides it.
      if (price > 0.0D) {
        payButton.setVisibility(View.VISIBLE);
        payButton.setText("立即支付");
      } else {
        payButton.setVisibility(View.GONE);
      }
      String orderPrice = String.valueOf(order.getFare());
      String hint = "需支付" + orderPrice + "元";
      // The extra info is appended in parentheses only when StringUtil.isEmpty returns false for it.
      if (!StringUtil.isEmpty(order.getExtraInfo())) {
        hint = hint + "(" + order.getExtraInfo() + ")";
      }
      // The fare digits are coloured red and scaled by 1.13. If the fare string is "25", the hint
      // is 需支付25元 and the span covers indexes 3 to 5. The fixed prefix holds no digits, so indexOf
      // finds the fare before any extra info.
      SpanUtils.setColorAndSize(priceView, hint, hint.indexOf(orderPrice), hint.indexOf(orderPrice)
          + orderPrice.length(), getResources().getColor(R.color.red), hint.indexOf(orderPrice),
          hint.indexOf(orderPrice) + orderPrice.length(), 1.13F);
    }
  }

  void openPayPage() {
    RideOrder order = getOrderDetail();
    order.setShared(true);
    PayOrderActivity_.intentBuilder(this).orderId(order.getOrderId())
        .price(order.getOrder().getPrice()).session(order).start();
  }

}
