/*
 * Processes packets from the server: receive decrypts the raw bytes, parses them as Message2 and
 * passes the result to handle. handle acknowledges messages that ask for it, answers heartbeats
 * and forwards every message to the registered callback. Decryption and parse failures end
 * processing quietly; only a null result after decryption is reported.
 */
package torlatro.im.packet;

import com.google.protobuf.InvalidProtocolBufferException;

import torlatro.im.codec.LogUtil;
import torlatro.im.codec.crypto.TripleDesCipher;
import torlatro.im.config.SocketCallback;
import torlatro.im.net.SocketConnection;
import torlatro.im.protobuf.HahaMsg2.Message2;

public class PacketHandler {

    /**
     * 处理服务器下发的数据包
     *
     * @param msg 服务器下发的消息
     */
    public static void handle(Message2 msg) {
        if (msg == null) {
            return;
        }

        int command = msg.getHeader1();
        LogUtil.report("ProcessPacketManager", "Message2:" + msg.toString());
        // The ack goes out before any callback runs, and it uses the incoming message id as preId.
        if (msg.getNeedAck() == 1) {
            sendAckFor(msg);
        }
        SocketCallback client = PacketManager.getInstance().getClient();
        switch (command) {
            case 2000:
                if (client != null) {
                    client.onHeartbeat();
                }
                // A command 2000 heartbeat is answered even when no callback is registered, and
                // the message still reaches onMessage below.
                SocketConnection.getInstance().send(PacketBuilder.buildHeartbeat());
                break;
        }
        if (client != null) {
            client.onMessage(msg);
        }
    }

    public static void receive(byte[] buffer) {
        if (buffer == null) {
            LogUtil.report("ProcessPacketManager", "packet before decrypt is null");
            return;
        }
        try {
            TripleDesCipher cipher = new TripleDesCipher();
            buffer = cipher.decrypt(buffer);
        } catch (Exception ignored) {

        }

        if (buffer == null)
            LogUtil.report("ProcessPacketManager", "packet after decrypt is null");
        else {
            try {
                Message2 response = Message2.parseFrom(buffer);
                handle(response);
            } catch (InvalidProtocolBufferException e) {
            }
        }
    }

    private static void sendAckFor(Message2 msg) {
        SocketConnection.getInstance().send(PacketBuilder.buildMsgAck(msg.getId()));
    }
}
