/*
 * One-shot timer task that closes the socket and stops the writer once its delay has passed.
 */
package torlatro.im.net;

import java.util.TimerTask;

class DisconnectTask extends TimerTask {
    final SocketConnection connection;
    DisconnectTask(SocketConnection socketConnection) {
        this.connection = socketConnection;
    }
    @Override
    public void run() {
        this.connection.disconnect();
        cancel();
    }
}
