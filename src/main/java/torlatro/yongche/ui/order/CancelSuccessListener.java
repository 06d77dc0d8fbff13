/*
 * After a successful cancel call, hides progress, shows a fixed toast, broadcasts an OrderStatus
 * for the activity's order on the default EventBus, runs callUser and closes the screen.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.event.OrderStatus;

class CancelSuccessListener
    implements com.android.volley.Response.Listener {

    final CancelReasonActivity activity;

    CancelSuccessListener(CancelReasonActivity cancelreasonactivity) {
        super();
        activity = cancelreasonactivity;
    }

    public void onResponse(Object obj) {
        onCancelSuccess((Void)obj);
    }

    public void onCancelSuccess(Void void1) {
        activity.dismissProgress();
        activity.showToast2("\u53d6\u6d88\u6210\u529f!");
        OrderStatus orderstatus = new OrderStatus();
        orderstatus.setOrderId(activity.orderId);
        // This first post carries only the order id; status and description are set afterwards on
        // the same object.
        de.greenrobot.event.EventBus.getDefault().post(orderstatus);
        // Status 7 and a fixed description go out with the second post.
        orderstatus.setStatus(7);
        orderstatus.setStatusDesc("\u8f66\u4e3b\u4e3b\u52a8\u53d6\u6d88");
        de.greenrobot.event.EventBus.getDefault().post(orderstatus);
        activity.callUser();
        activity.finish();
    }
}
