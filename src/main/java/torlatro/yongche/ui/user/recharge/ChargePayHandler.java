/*
 * Routes payment messages posted to the recharge activity's handler. A what of 2001 calls
 * onWechatPayStarted and 2002 passes the message object to showPayResult. Any other value is only
 * logged. dispatchMessage is the entry point and casts the object it receives to the recharge
 * activity.
 */
package torlatro.yongche.ui.user.recharge;

import android.os.Message;

import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.WeakHandler;

final class ChargePayHandler extends WeakHandler {

    ChargePayHandler(UserReChargeActivity activity) {
        super(activity);
    }

    protected void handlePayMessage(UserReChargeActivity activity, Message message) {
        DebugLog.info("payHandler what:" + message.what);
        switch (message.what) {
            case 2001:
                activity.onWechatPayStarted();
                break;
            case 2002:
                activity.showPayResult(message.obj);
                break;
        }
    }

    @Override
    protected void dispatchMessage(Object activity, Message msg) {
        handlePayMessage((UserReChargeActivity) activity, msg);
    }
}
