/*
 * Passenger screen for an order waiting to be taken: it counts down to the order's end time,
 * animates a ScanView from a cached trace, rotates tips and offers cancellation. refreshDetail
 * posts the refresh event and opens a fresh ScanTempCache. It then either reports a timeout at
 * once, or loads the trace and starts a WaitCountDownTimer. That timer calls back
 * updateCountdownText, showRandomTip and notifyOrderTimeout. A timeout removes this order's cached
 * trace and posts a SessionData event on the default EventBus.
 */
package torlatro.yongche.ui.order.passenger;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import java.util.Random;

import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.database.cache.ScanTempCache;
import torlatro.yongche.event.SessionData;
import torlatro.yongche.model.Order;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.session.OrderTrace;
import torlatro.yongche.session.SessionHelper;
import torlatro.yongche.session.TracePoint;
import torlatro.yongche.ui.comm.ScanView;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.i.net.VolleyManager;

public class WaitingOrderFragment extends OrderDetailBaseFragment {

  /**
   * Running wait timer; onDestroy cancels it.
   */
  private CountDownTimer countdownTimer;

  private AlertDialog cancelDialog;

  TextView countdownView;

  /** 倒计时次数 */
  int tickCount;

  TextView tipView;

  void showRandomTip() {
    String[] tips = AppConfig2.getReleaseOrderTips();
    // Picks one tip uniformly from the AppConfig2 list; an empty list makes nextInt throw.
    String tip = tips[new Random().nextInt(tips.length)];
    tipView.setText(tip);
  }

  /** 刷新倒计时显示 */
  final void updateCountdownText() {
    String[] ts = formatRemainingTime();
    String text = "剩余 " + ts[0] + " " + ts[1];
    // The number is coloured red and scaled by 1.25. With 12 minutes left, the text is 剩余 12 分钟
    // and the span covers indexes 3 to 5.
    int startIndex = text.indexOf(ts[0]);
    int endIndex = startIndex + ts[0].length();
    SpanUtils.setColorAndSize(countdownView, text, startIndex, endIndex,
        getResources().getColor(R.color.red), startIndex, endIndex, 1.25F);
  }

  private String[] formatRemainingTime() {
    // Remaining whole seconds switch to minutes at 60: 150 s gives {"2", "分钟"} and 45 s gives
    // {"45", "秒"}.
    int seconds = (int) (getOrderDetail().getEndTime() - System.currentTimeMillis()) / 1000;
    if (seconds >= 60) {
      return new String[] {String.valueOf(seconds / 60), "分钟"};
    } else {
      return new String[] {String.valueOf(seconds), "秒"};
    }
  }

  ScanView scanView;

  private ScanTempCache sessionLoader;

  /**
   * points may be null when no cached trace exists; the scan only starts when the order detail and
   * its order are both present.
   */
  void updateScan(long animStartTime, TracePoint[] points) {
    scanView.setPoints(points);
    if (getOrderDetail() != null && getOrderDetail().getOrder() != null) {
      scanView.startScan(getOrderDetail().getOrderId(), animStartTime,
          getOrderDetail().getStatus());
    }
  }

  private boolean hasCountdown() {
    RideOrder order = getOrderDetail();
    // True only for a loaded order that has a start or end time set and whose end time is not
    // later than now.
    return (order != null && (order.getStartTime() != 0L || order.getEndTime() != 0L)
        && order.getEndTime() <= System.currentTimeMillis());
  }


  final void notifyOrderTimeout() {
    // The cached trace is dropped before the event goes out; both steps read the order detail, so
    // one must be loaded.
    sessionLoader.removeMatching(new OrderMatcher(this));
    SessionData session = new SessionData();
    session.setId(getOrderDetail().getOrderId());
    session.setType(7);
    session.setCount(1);
    session.setToken(Order.describeSubStatus(1));
    de.greenrobot.event.EventBus.getDefault().post(session);
  }

  /**
   * The fragment itself, used as the tag for cancelling its Volley requests.
   */
  private Object subscriber = this;

  @Override
  public boolean matchesOrder(int id, int type) {
    RideOrder order = getOrderDetail();
    // With no order loaded, every event matches; otherwise the id must equal the order's id
    // and the transition from state 1 must be allowed.
    return order == null || ((order.getOrderId() == id)
        && SessionHelper.isTransitionAllowed(getOrderState(), type));
  }

  @Override
  public boolean interceptBack() {
    VolleyManager.cancelAll(subscriber);
    return super.interceptBack();
  }

  @Override
  public void setupActionBar() {
    super.setupActionBar();
    setTitleRes(R.string.passenger_wait_title);
  }

  @Override
  public int getOrderState() {
    return 1;
  }

  @Override
  void refreshDetail() {
    postRefreshEvent();
    // Each refresh replaces the cache, so loadSession and notifyOrderTimeout work on the same new
    // instance.
    sessionLoader = new ScanTempCache();
    RideOrder order = getOrderDetail();
    if (order != null) {
      // An order whose end time has passed is reported at once, with no scan load and no timer.
      if (hasCountdown()) {
        notifyOrderTimeout();
      } else {
        loadSession();
        long diff = order.getEndTime() - System.currentTimeMillis();
        // The end time can pass between the two clock reads, so a non-positive difference is also
        // treated as a timeout.
        if (diff <= 0L) {
          notifyOrderTimeout();
        } else {
          // Ticks every 1000 ms over the remaining time and keeps the order it was made with.
          countdownTimer = new WaitCountDownTimer(this, diff, 1000L,order);
          countdownTimer.start();
          showRandomTip();
        }
      }
    }
  }

  void loadSession() {
    // Finds this order's cached trace; without one, the scan starts from the current animation
    // time with no points.
    OrderTrace session = (OrderTrace) sessionLoader.find(new NullSafeOrderMatcher(this));
    if (session != null) {
      updateScan(session.getStartTime(), session.getPoints());
    } else {
      updateScan(AnimationUtils.currentAnimationTimeMillis(), null);
    }
  }

  void showCancelDialog() {
    RideOrder order = getOrderDetail();
    if (order != null) {
      long startTime = order.getStartTime();
      String hint;
      // From 300000 ms (five minutes) after the start time, the hint suggests waiting longer
      // instead of noting that five minutes have not yet passed.
      if (System.currentTimeMillis() - startTime >= 300000L) {
        hint = "车主可能不在手机旁，建议您再等等。";
      } else {
        hint = "还不到5分钟，就要取消了吗？\n车主还没拿起手机看订单呢。";
      }
      // The dialog is kept so that onDestroy can close it; the positive button hands off to
      // CancelOrderClickListener2.
      cancelDialog = new AlertDialogBuilder(getActivity()).setTitle("确定取消吗？")
          .setMessage(hint, 1).setNegativeButton("再等等", null)
          .setPositiveButton("确定", new CancelOrderClickListener2(this)).setCancelable(false)
          .setCanceledOnTouchOutside(false).show();
    }
  }

  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Existing items are cleared so the menu holds only the passenger order actions.
    menu.clear();
    inflater.inflate(R.menu.passenger_order_action, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  public void onDestroy() {
    // Cancelling stops further ticks and the timeout callback once the fragment is destroyed.
    if (countdownTimer != null) {
      countdownTimer.cancel();
      countdownTimer = null;
    }
    if ((cancelDialog != null) && (cancelDialog.isShowing())) {
      cancelDialog.cancel();
      cancelDialog = null;
    }
    VolleyManager.cancelAll(subscriber);
    super.onDestroy();
  }

  public boolean onOptionsItemSelected(MenuItem item) {
    // The superclass sees the item first; only if it declines is the cancel action checked, and
    // any other item returns false.
    if (!super.onOptionsItemSelected(item)) {
      boolean b = item.getItemId() == R.id.order_action_cancel;
      if (b) {
        showCancelDialog();
      }
      return b;
    } else {
      return true;
    }
  }

  public void onResume() {
    super.onResume();
    // An order whose end time passed while the screen was not resumed is reported as timed out on
    // return.
    if (hasCountdown()) {
      notifyOrderTimeout();
    }
  }

}
