/*
 * Shows the passenger's order card in one of two layouts, chosen from a DriverState session.
 * setSession and refreshForOrder pick the layout. While the session reports ordering, the ongoing
 * layout shows a stacked background sized by the active order count, plus an unread badge.
 * Otherwise the idle layout shows the current order's time, route and status text. showOrderStatus
 * caches the driver chat unread count, and refreshBadge, showPriceHint and updateHintAnimation
 * read that cache, so it must run before them.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torlatro.yongche.database.ChatDao;
import torlatro.yongche.model.Order;
import torlatro.yongche.session.DriverState;
import torlatro.yongche.ui.comm.CircleBorderView;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.util.TimeFormatter;

public class PassengerHomeOrderCard extends FrameLayout {

  /**
   * Only one of ongoingLayout and idleLayout is visible at a time; showOngoingState and
   * showOrderStatus each hide the other.
   */
  RelativeLayout ongoingLayout;

  TextView countText;

  RelativeLayout idleLayout;

  TextView fareText;

  TextView fromText;

  TextView toText;

  TextView statusText;

  TextView priceHint;

  FrameLayout badgeContainer;

  CircleBorderView badgeView;

  TextView unreadBadge;

  TextView ongoingTag;

  private CountDownTimer timer;
  private DriverState session;
  public PassengerHomeOrderCard(Context context) {
    super(context);
  }

  public PassengerHomeOrderCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PassengerHomeOrderCard(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }


  /**
   * Scales the view from zero to full size around its bottom-left corner over 309 ms. The
   * overshoot tension of 3 makes it grow briefly past full size before settling. The end listener
   * receives the card and endAction, which may be null.
   */
  private void animateIn(View v, Runnable endAction) {
    v.setScaleX(0);
    v.setScaleY(0);
    v.setPivotX(0);
    v.setPivotY(v.getHeight());

    v.animate().scaleX(1).scaleY(1).setDuration(309).setInterpolator(new OvershootInterpolator(3))
        .setListener(new PassengerCardAnimatorEndListener(this, endAction)).start();
  }

  /**
   * Unread chat count for the current order's driver, cached by showOrderStatus; it is 0 when
   * there is no session, no order or no driver id.
   */
  private int unreadCount;

  // Stacks up to five card backgrounds, each inset a bit more, so several orders look piled up.
  private LayerDrawable createLayerDrawable(int num) {
    // Counts above five are capped, so six active orders draw the same stack as five.
    if (num > 5) {
      num = 5;
    }

    // Example at density 2 with num 3: scale is 20.5, len is 2 and interval is 10.25. Layer 0 is
    // inset 20 px on the sides and bottom with no top inset, layer 1 is inset 10 px all round, and
    // layer 2 has only a 20 px top inset.
    float scale = 0.5f + 10 * (getResources().getDisplayMetrics().density);
    // A two-card stack uses len 2 rather than 1, so at density 2 the back card is inset 10 px
    // instead of 20.
    int len = (num == 2 ? num : num - 1);
    float interval = scale / len;
    StateListDrawable[] drawables = new StateListDrawable[num];
    for (int i = 0; i < num; i++) {
      drawables[i] =
          (StateListDrawable) getResources().getDrawable(2130837617);
    }
    LayerDrawable layerDrawable = new LayerDrawable(drawables);
    for (int i = 0; i < num; i++) {
      int off = (int) ((num - i - 1) * interval);
      // Later layers draw on top, so the front card has no side or bottom inset and the largest
      // top inset, and the cards behind show above its top edge.
      layerDrawable.setLayerInset(i, off, (int) (i * interval), off, off);
    }
    return layerDrawable;
  }

  private void showOngoingState() {
    idleLayout.setVisibility(View.GONE);
    ongoingLayout.setVisibility(View.VISIBLE);

    LayerDrawable drawable = createLayerDrawable(session.getActiveCount());

    ongoingLayout.setBackgroundDrawable(drawable);
    if (session.isHasPayOrder()) {
      ongoingTag.setVisibility(View.VISIBLE);
    } else {
      ongoingTag.setVisibility(View.GONE);
    }
    refreshUnreadBadge();

    // For three active orders the text starts with "3", and both the colour range and the 1.2 size
    // range cover index 0 to 1, the count digits alone.
    String s = String.valueOf(session.getActiveCount());

    String content = s + " 个正在进行中的订单";
    SpanUtils.setColorAndSize(countText, content, 0, s.length(), getResources().getColor(
        2131624053), 0, s.length(), 1.2f);
  }


  private void refreshUnreadBadge() {
    // Passes 0 rather than a driver id, unlike getSingleUnreadNum, which never queries with id 0.
    int num = ChatDao.getUnreadCount(getContext(), 0);
    if (num > 0) {
      unreadBadge.setVisibility(View.VISIBLE);
      unreadBadge.setText(String.valueOf(num));
    } else {
      unreadBadge.setVisibility(View.GONE);
    }
  }

  private void showOrderStatus() {
    ongoingLayout.setVisibility(View.GONE);
    idleLayout.setVisibility(View.VISIBLE);
    // Cached first, so the badge and price-hint calls that follow see the count for this order.
    unreadCount = getSingleUnreadNum();
    bindOrderInfo();

    // Hides the price hint and badge; refreshBadge and showPriceHint then decide which of them to
    // show.
    hideCards();
    // Expects a non-null current order, since it is used here without a check.
    Order order = session.getCurrentOrder();
    switch (order.getStatus()) {
      case 1:
        statusText.setText("正在呼叫车主");
        break;
      case 2:
        statusText.setText("等待车主来接");
        break;
      case 3:
        statusText.setText("车主已到上车点");
        break;
      case 4:
        statusText.setText("行程开始");
        break;
      case 5:
        // Status 5 splits on canCancel: true gives the awaiting-review text and false the
        // awaiting-payment text. Only the second case can show the price hint.
        if (order.canCancel()) {
          statusText.setText("待评价");
        } else {
          statusText.setText("待支付");
        }

        break;
      case 6:
        statusText.setText("待评价");
        break;
    }
  }

  private void cancelTimer() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }


  private int getSingleUnreadNum() {
    if (session != null && session.getCurrentOrder() != null) {
      int id = session.getCurrentOrder().getDriverUserId();
      if (id != 0) {
        return ChatDao.getUnreadCount(getContext(), id);
      }
    }
    return 0;
  }

  private void hideCards() {
    priceHint.setVisibility(View.INVISIBLE);
    badgeContainer.setVisibility(View.GONE);
    badgeView.setVisibility(GONE);
  }

  private void bindOrderInfo() {
    if (session != null && session.getCurrentOrder() != null) {
      Order order = session.getCurrentOrder();
      fareText.setText(TimeFormatter.formatWeekdayTime(order.getStartTime()));
      fromText.setText(order.getStartGeo().getDisplayName());
      toText.setText(order.getEndGeo().getDisplayName());
    }
  }

  public void refreshBadge() {
    if (session != null && session.getCurrentOrder() != null) {
      final Order order = session.getCurrentOrder();
      // Example: 7 unread shows "7", while any count above 99, such as 120, shows the three-dot
      // text.
      if (unreadCount > 0) {
        badgeView.setVisibility(View.VISIBLE);
        if (unreadCount > 99) {
          badgeView.setText("···");
        } else {
          badgeView.setText(String.valueOf(unreadCount));
        }
        badgeContainer.setVisibility(View.VISIBLE);
        badgeContainer.setOnClickListener(new PassengerCardChatClickListener(this, order));
      } else {
        badgeContainer.setVisibility(View.GONE);
        badgeView.setVisibility(View.GONE);
        badgeContainer.setOnClickListener(null);
        badgeView.setText("0");
      }
    }
  }

  public void refreshForOrder(int orderId) {
    if (session != null) {
      if (session.isOrdering()) {
        showOngoingState();
      } else if (session.getCurrentOrder().getDriverUserId() == orderId) {
        showOrderStatus();
        refreshBadge();
        showPriceHint();
      }
    }
  }

  public void setSession(DriverState s) {
    session = s;
    // Any timer is stopped before rebinding; a null session leaves the views as they are.
    cancelTimer();
    if (session != null) {
      if (session.isOrdering()) {
        showOngoingState();
      } else {
        showOrderStatus();
      }
    }
  }

  public void showPriceHint() {
    if (session != null && session.getCurrentOrder() != null) {
      Order order = session.getCurrentOrder();
      // Shown only for status 5 orders that cannot be cancelled and have no unread messages, so
      // the unread badge takes priority.
      if (order.getStatus() == 5 && !order.canCancel() && unreadCount <= 0) {
        priceHint.setVisibility(View.VISIBLE);
        // For a price of 25 the text is "￥25", and the 0.72 relative size covers index 0 to 1,
        // shrinking only the currency sign.
        String s = "￥" + order.getPrice();
        SpanUtils.setRelativeSize(priceHint, s, 0, 1, 0.72f);
      }
    }
  }

  public void updateHintAnimation() {
    if (session != null && session.getCurrentOrder() != null) {
      final Order order = session.getCurrentOrder();

      // badgeView is hidden after refreshBadge, so only the container scales in;
      // PassengerCardFadeInRunnable is passed to animateIn as the end action.
      if (unreadCount > 0) {
        refreshBadge();
        badgeView.setVisibility(View.GONE);
        animateIn(badgeContainer, new PassengerCardFadeInRunnable(this));

      } else if (order.getStatus() == 5 && !order.canCancel()) {
        showPriceHint();
        animateIn(priceHint, null);
      }
    }

  }

  public DriverState getSession(){
    return session;
  }
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    cancelTimer();
  }
}
