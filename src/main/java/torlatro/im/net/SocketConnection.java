/*
 * Singleton that ties the packet reader, packet writer and SocketManager together and keeps a
 * socket open while the client counts as logged in. scheduleConnect runs maintainConnection on a
 * timer through ConnectTask, and the scheduled flag allows one pending attempt at a time.
 * tryConnect connects, starts a reader, opens the writer and writes the login packet built from
 * the static config. restart clears that config, queues a status request and disconnects a second
 * later.
 */
package torlatro.im.net;

import java.util.Timer;
import torlatro.im.codec.LogUtil;
import torlatro.im.config.ServerConfig;
import torlatro.im.config.SocketCallback;
import torlatro.im.packet.PacketBuilder;
import torlatro.im.packet.PacketManager;

public class SocketConnection {
    private static SocketConnection instance;
    static ServerConfig config;
    PacketReader reader;
    PacketWriter writer;
    /**
     * volatile, because it is set here under the lock but cleared on the timer thread by
     * ConnectTask.
     */
    volatile boolean scheduled = false;
    private SocketConnection() {
        reader = new PacketReader();
        writer = new PacketWriter();
    }
    /**
     * Replaces config on every call, but creates the instance only once, also when two login
     * threads call at the same time: a second instance would have a writer whose output nothing
     * opens, and the packets sent through it would be dropped.
     */
    public static synchronized void init(ServerConfig serverConfig) {
        SocketConnection.config = serverConfig;
        if(instance == null) {
            instance = new SocketConnection();
        }
    }
    public static synchronized SocketConnection getInstance() {
        if(instance == null) {
            instance = new SocketConnection();
        }
        return instance;
    }
    public static byte[] buildLoginPacket() {
        return PacketBuilder.buildLogin(config);
    }
    public static boolean isLoggedIn() {
        SocketCallback client = PacketManager.getInstance().getClient();
        return client != null && client.isAlive() && client.isConnected();
    }
    /**
     * Returns 0 to end the loop in maintainConnection and -1 to retry. A connected socket with the
     * login sent, or a status that reads connecting, gives 0; a failed or thrown attempt gives -1.
     */
    private int tryConnect() {
        int result;
        if(isSocketReady()) {
            return 0;
        }
        int i = SocketManager.getInstance().awaitConnected();
        if(i == 1) {
            this.reader.start2();
            try {
                // Without a config there is nothing to log in with, so PacketManager is released
                // and the loop ends.
                if(config == null) {
                    PacketManager.getInstance().release();
                    return 0;
                }
                byte[] data = buildLoginPacket();
                if(data == null) {
                    if(isLoggedIn()) {
                        PacketManager.getInstance().release();
                    } else {
                        getInstance().disconnect();
                    }
                    return 0;
                }
                // The writer must wrap the new socket's stream before the login packet is written
                // directly, outside the send queue.
                this.writer.openOutput();
                this.writer.writePacket(data);
                result = 0;
            } catch (Exception e) {
                e.printStackTrace();
                result = -1;
            }
        }else if(i == 0){
            result = 0;
        } else {
            result = -1;
        }
        return result;
    }
    private boolean isSocketReady() {
        return SocketManager.isSocketConnected() && SocketManager.getInstance().getStatus() == 1;
    }
    private void reconnectIfNeeded() {
        SocketCallback client = PacketManager.getInstance().getClient();
        if(client != null && !client.isAlive()) {
            reset();
        }
    }
    private void resetWriter() {
        this.writer.clearQueue();
    }
    final void maintainConnection() {
        if(!isLoggedIn()) {
            reconnectIfNeeded();
            return;
        }
        // 已登录时反复尝试，直到连接就绪或连接流程结束
        do {
            // The login check runs before each attempt, so a logout between attempts stops the
            // retries.
            if(!isLoggedIn()) {
                reconnectIfNeeded();
                return;
            }
        } while (!isSocketReady() && tryConnect() != 0);
    }
    public void reset() {
        resetWriter();
        SocketCallback client = PacketManager.getInstance().getClient();
        if(client != null) {
            client.connect();
        }
    }
    public void connect(String reason) {
        scheduleConnect(reason, 0);
    }
    public synchronized void scheduleConnect(String reason,long delayTime) {
        LogUtil.report("SocketConnection"," from "+reason+" delayTime "+delayTime);
        // Nothing is scheduled while the socket is ready or an attempt is pending. ConnectTask
        // clears the flag after its loop, and a failed schedule clears it here.
        boolean b = isSocketReady();
        if(!b && !this.scheduled) {
            this.scheduled = true;
            try {
                new Timer().schedule(new ConnectTask(this), delayTime);
            } catch (Exception e) {
                this.scheduled = false;
            }
        }
    }
    public void send(byte[] data) {
        if(data != null) {
            this.writer.enqueue(data);
            // Asks the client to connect again only when it is no longer alive; the queued packet
            // waits for the writer.
            reconnectIfNeeded();
        }
    }
    public void disconnect() {
        SocketManager.getInstance().close();
        if(this.writer != null) {
            this.writer.stop();
        }
    }
    public void restart() {
        // With config cleared, a connect attempt returns at once and tryConnect releases
        // PacketManager instead of logging in.
        config = null;
        reset();
        // The status request (1020) is queued for the server. The disconnect follows 1s later.
        send(PacketBuilder.buildStatusRequest());
        try {
            new Timer().schedule(new DisconnectTask(this), 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
