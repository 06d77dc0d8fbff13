/*
 * Dialog button handler that finishes the activity hosting the create-order fragment; the fragment
 * must still be attached when the click arrives.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.DialogInterface;

/**
 * 关闭当前订单提交页面
 */
class CloseActivityClickListener implements DialogInterface.OnClickListener {
  final CreateOrderFragment fragment;

  CloseActivityClickListener(CreateOrderFragment source) {
    fragment = source;
  }

  @Override
  public void onClick(DialogInterface arg0, int arg1) {
    fragment.getActivity().finish();
  }

}
