/*
 * Carries one query result and its refresh flag to the main thread. run calls showMessagesNow, the
 * superclass body, so posting does not loop back into the override that posted it.
 */
package torlatro.yongche.ui.message;

import java.util.List;

class SystemMsgShowRunnable implements Runnable {
    final SystemMsgListActivity_ activity;
    final List messages;
    final boolean refresh;

    SystemMsgShowRunnable(SystemMsgListActivity_ activity, List messages, boolean refresh) {
        this.activity = activity;
        this.messages = messages;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        activity.showMessagesNow(messages, refresh);
    }
}
