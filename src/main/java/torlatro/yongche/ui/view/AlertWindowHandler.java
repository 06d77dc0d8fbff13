/*
 * Handles messages for an AlertTopWindow through a WeakHandler: dispatchMessage casts the Object
 * it receives to AlertTopWindow and passes it on to handleWindowMessage.
 */
package torlatro.yongche.ui.view;

import android.os.Message;

import torlatro.yongche.util.WeakHandler;

final class AlertWindowHandler extends WeakHandler {

    AlertWindowHandler(AlertTopWindow window) {
        super(window);
    }

    @Override
    protected void dispatchMessage(Object object, Message msg) {
        handleWindowMessage((AlertTopWindow) object, msg);
    }

    protected void handleWindowMessage(AlertTopWindow window, Message msg) {
        switch (msg.what) {
            // Only message 1 does anything, and only when the window has a callback; any other
            // what value falls through the switch untouched.
            case 1:
                if (window.callback != null) {
                    window.callback.dismiss();
                }
                break;
        }
    }
}
