/*
 * Delivers navigation-engine init events on the thread of the Looper it was built with, and
 * forwards each one to the owner's initListener. Codes 1 to 3 map to start, success and fail, and
 * any other code has no effect. initListener is read when the message is handled, not when it is
 * posted, so a null listener drops the event.
 */
package torlatro.yongche.ui.comm.map;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class EngineInitHandler extends Handler {

    static final int INIT_START = 1;
    static final int INIT_SUCCESS = 2;
    static final int INIT_FAIL = 3;

    final NaviEngineManager owner;

    EngineInitHandler(NaviEngineManager owner,Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case INIT_START:
                if (owner.initListener != null) {
                    owner.initListener.engineInitStart();
                }
                break;
            case INIT_SUCCESS:
                if (owner.initListener != null) {
                    owner.initListener.engineInitSuccess();
                }
                break;
            case INIT_FAIL:
                if (owner.initListener != null) {
                    owner.initListener.engineInitFail();
                }
                break;
        }
    }

}
