/*
 * One-shot timer task that runs the reconnect loop on the timer thread, then clears scheduled so
 * scheduleConnect can queue the next attempt.
 */
package torlatro.im.net;

import java.util.TimerTask;
import torlatro.im.codec.LogUtil;

class ConnectTask extends TimerTask   {
    final SocketConnection connection;
    ConnectTask(SocketConnection connection) {
        this.connection = connection;
    }
    @Override
    public void run() {
        LogUtil.report("SocketConnection","startConnectWorker");
        this.connection.maintainConnection();
        this.connection.scheduled = false;
        cancel();
    }
}
