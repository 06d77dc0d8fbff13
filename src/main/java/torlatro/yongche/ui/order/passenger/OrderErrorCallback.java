/*
 * API error handler for order creation that acts only while the fragment is attached. It shows
 * codes 3013, 10 and 11 through showKnownDialog and any other code through showFailDialog, passing
 * on the server message.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class OrderErrorCallback extends ApiErrorHandler {
  final CreateOrderFragment fragment;

  OrderErrorCallback(CreateOrderFragment source, Context context) {
    super(context);
    this.fragment = source;
  }

  @Override
  public void showError(int paramInt, String paramString) {
    if (fragment.isAttached()) {
      if ((paramInt == 3013)
          || (paramInt == 10)
          || (paramInt == 11)) {
        fragment.showKnownDialog(paramString);
      } else {
        fragment.showFailDialog(paramString);
      }
    }
  }

}
