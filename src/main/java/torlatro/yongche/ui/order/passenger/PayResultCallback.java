package torlatro.yongche.ui.order.passenger;

import com.android.volley.Response;

import torlatro.yongche.util.DebugLog;

/**
 * Success listener for the status update sent after a third-party payment: it logs success and
 * disables the pay button only when the activity has no request pending.
 */
class PayResultCallback implements Response.Listener<Void> {

    final PayOrderActivity activity;

    PayResultCallback(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Void response) {
        onPayResultConfirmed(response);
    }

    public void onPayResultConfirmed(Void response) {
        DebugLog.info("第三方支付成功后调用接口改变支付状态成功");
        if (!activity.requestPending) {
            activity.disablePayButton();
        }
    }
}
