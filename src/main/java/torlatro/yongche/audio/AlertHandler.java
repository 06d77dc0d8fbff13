/*
 * Handler for AlertOrderController that turns message what 1, posted by restoreState, into a
 * showAlert call on the owner.
 */
package torlatro.yongche.audio;

import android.os.Message;

import torlatro.yongche.util.WeakHandler;

/**
 * 提示框使用的Handler
 */
class AlertHandler extends WeakHandler<AlertOrderController> {
    public AlertHandler(AlertOrderController owner) {
        super(owner);
    }

    @Override
    protected void dispatchMessage(AlertOrderController owner, Message msg) {
        // Other message codes are ignored.
        if (msg.what == 1) {
            owner.showAlert();
        }
    }
}
