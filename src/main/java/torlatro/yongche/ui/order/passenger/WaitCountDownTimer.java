/*
 * Wait countdown whose ticks refresh the owner's remaining-time text and, now and then, its tip;
 * when it finishes, it reports a timeout.
 */
package torlatro.yongche.ui.order.passenger;

import android.os.CountDownTimer;

import torlatro.yongche.f.bank.RideOrder;

/**
 * 乘客等待倒计时器
 */
class WaitCountDownTimer extends CountDownTimer {
  /** 对应的等待界面Fragment */
  final WaitingOrderFragment owner;
  final RideOrder order;


  WaitCountDownTimer(WaitingOrderFragment paramWaitingOrderFragment, long paramLong1, long paramLong2,
      RideOrder order) {
    super(paramLong1, paramLong2);
    owner = paramWaitingOrderFragment;
    this.order = order;
  }

  public void onFinish() {
    owner.notifyOrderTimeout();
  }

  public void onTick(long paramLong) {
    owner.updateCountdownText();
    owner.tickCount += 1;
    // At the 1000 ms interval WaitingOrderFragment uses, every 600th tick (about ten minutes)
    // shows a new tip, but only while more than ten minutes remain.
    if ((owner.tickCount % 600 == 0) && (order.getEndTime() - System.currentTimeMillis() > 600000L)) {
      owner.showRandomTip();
    }
  }

}
