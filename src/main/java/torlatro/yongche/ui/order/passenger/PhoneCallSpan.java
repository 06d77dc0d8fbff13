/*
 * Clickable text span that calls customer service through the fragment's activity when tapped, and
 * paints its text in the fragment's highlight colour.
 */
package torlatro.yongche.ui.order.passenger;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import torlatro.yongche.util.CommonUtils;

/** 拨打客服电话span */
class PhoneCallSpan extends ClickableSpan {

  final PassengerOrderDetailFragment outer;

  PhoneCallSpan(PassengerOrderDetailFragment fragment) {
    super();
    outer = fragment;
  }

  @Override
  public void onClick(View arg0) {
    CommonUtils.callCustomerService(outer.getActivity());
  }

  @Override
  public void updateDrawState(TextPaint tp) {
    // The colour is read on every draw, so the fragment must set highlightColor first, as
    // OrderDetailFragment does in onCreate.
    tp.setColor(outer.highlightColor);
    tp.setUnderlineText(false); // 去掉下划线
  }

}
