/*
 * Sends a tagged notice to the SocketCallback held by PacketManager, and drops it when no callback
 * is registered.
 */
package torlatro.im.codec;

import torlatro.im.config.SocketCallback;
import torlatro.im.packet.PacketManager;

public class LogUtil {
    public static void report(String TAG, String message) {
        SocketCallback client = PacketManager.getInstance().getClient();
        if (client != null)
            client.onNotice(TAG, message);
    }

}
