/*
 * Handles messages posted to the daily list's Handler: message 0 reloads the list and scrolls back
 * to the top. Every message, including unknown ones, is reported as handled by returning true.
 */
package torlatro.yongche.ui.home;

import android.os.Handler;
import android.os.Message;

class DailyListMessageHandler implements Handler.Callback {

    final DailyListFragment fragment;

    DailyListMessageHandler(DailyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                fragment.requestList();
                fragment.layoutManager.scrollToPosition(0);
                break;
        }
        return true;
    }

}
