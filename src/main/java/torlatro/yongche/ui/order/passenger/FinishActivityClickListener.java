/*
 * Dialog button handler that closes the create-order fragment's host activity when pressed; it
 * needs the fragment to still be attached.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
  final CreateOrderFragment fragment;

  FinishActivityClickListener(final CreateOrderFragment frag) {
    this.fragment = frag;
  }

  @Override
  public void onClick(DialogInterface arg0, int arg1) {
    fragment.getActivity().finish();
  }

}
