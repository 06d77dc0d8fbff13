/*
 * Dialog button handler that drops the create-order fragment's pending Volley requests filed under
 * its requestTag, then finishes the host activity.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.DialogInterface;

import torlatro.yongche.i.net.VolleyManager;

/** 放弃下单，关闭页面点击监听 */
class ReleaseAndFinishClickListener implements DialogInterface.OnClickListener {
  final CreateOrderFragment fragment;

  ReleaseAndFinishClickListener(CreateOrderFragment source) {
    fragment = source;
  }

  @Override
  public void onClick(DialogInterface arg0, int arg1) {
    // Requests are cancelled before finishing, so their responses are not delivered to a closing
    // page.
    VolleyManager.cancelAll(fragment.requestTag);
    fragment.getActivity().finish();
  }

}
