/*
 * Routes the alert window's callbacks back to its AlertOrderController: dismiss closes the
 * overlay, and onData opens a screen chosen by the owner's current orderType.
 */
package torlatro.yongche.audio;

import android.os.Bundle;

import torlatro.yongche.event.SessionData;
import torlatro.yongche.session.OrderSession;

class AlertControllerListener implements AlertListener {
    final AlertOrderController owner;

    AlertControllerListener(AlertOrderController controller) {
        owner = controller;
    }

    @Override
    public void dismiss() {
        owner.dismiss();
    }

    @Override
    public void onData(Bundle data) {
        // Types 1 and 4 read their target from the bundle the window passes back ("accept" or
        // "request"), so for those types that bundle must carry the key. Types 2 and 3 use the
        // orderId the owner took in restoreState, and any other type does nothing.
        if (owner.orderType == 1) {
            SessionData accept = (SessionData) data.getSerializable("accept");
            owner.openPassengerOrderDetail(accept.getId());
        } else if (owner.orderType == 2) {
            owner.launchOrder(owner.orderId);
        } else if (owner.orderType == 3) {
            owner.openPassengerOrderDetail(owner.orderId);
        } else if (owner.orderType == 4) {
            OrderSession request = (OrderSession) data
                    .getSerializable("request");
            owner.launchRequest(request);
        }
    }
}
