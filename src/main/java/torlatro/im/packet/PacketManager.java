/*
 * Gives one shared entry point over PacketBuilder and SocketConnection: each send method builds a
 * packet and passes it to the connection singleton. init must run first, because it stores the
 * callback in a static field and sets up and opens the connection. getClient exposes that callback
 * to other classes.
 */
package torlatro.im.packet;

import torlatro.im.config.ServerConfig;
import torlatro.im.config.SocketCallback;
import torlatro.im.net.SocketConnection;
import torlatro.im.protobuf.HahaMsg2.ChatMsg;

/**
 * 构造信息包，并把信息发送到服务器
 * 提供服务器连接控制
 */
public class PacketManager {
    static SocketCallback listener;
    static PacketManager instance;

    public static PacketManager getInstance() {
        if (instance == null) {
            instance = new PacketManager();
        }
        return instance;
    }

    public void sendTyping(int from, int to) {
        SocketConnection.getInstance().send(PacketBuilder.buildFromTo(from, to));
    }

    /**
     * Sends a location packet with coordinates "0", with from as orderId and type 6.
     */
    public void sendAck(long preId, int from) {
        sendLocationFull("0", "0", preId, from, 6);
    }

    public void sendLocation(String lng, String lat, int type, int form) {
        sendLocationFull(lng, lat, 0, type, form);
    }

    public void sendLocationByPreId(String lng, String lat, long preId) {
        sendLocationFull(lng, lat, preId, 0, 5);
    }

    /**
     * The arguments shift one slot: type goes into the orderId of buildLocation, and form goes
     * into its type.
     */
    public void sendLocationFull(String lng, String lat, long preId, int type, int form) {
        SocketConnection.getInstance().send(PacketBuilder.buildLocation(lng, lat, preId, type,form));
    }

    public void init(SocketCallback listener, ServerConfig info) {
        PacketManager.listener = listener;
        SocketConnection.init(info);
        SocketConnection.getInstance().connect("IMinit");
    }

    public void sendChat(ChatMsg msg, long sender, long preId) {
        // sender becomes the message's to field and preId becomes its id, where 0 or less asks for
        // a new id.
        SocketConnection.getInstance().send(PacketBuilder.buildChat(msg, sender, preId));
    }

    public void disconnect() {
        SocketConnection.getInstance().restart();
    }

    public SocketCallback getClient() {
        return listener;
    }

    public void release() {
        SocketConnection.getInstance().disconnect();
        // The callback is released but stays stored, so getClient still returns it afterwards.
        if (listener != null) {
            listener.release();
        }
    }

    public long newPacketId() {
        return PacketBuilder.timestampId();
    }

}
