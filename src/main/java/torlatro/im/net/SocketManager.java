/*
 * Singleton owning the single static socket and its connection status. awaitConnected retries
 * while the client is logged in. Each pass calls connect, which closes any old socket, opens a new
 * one with a timeout that depends on the attempt number, and sets status to 1 on success or -1 on
 * failure. isSocketConnected and the stream getters read the static socket directly, so the reader
 * and writer work on whichever socket is current.
 */
package torlatro.im.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import torlatro.im.codec.LogUtil;
import torlatro.im.config.ServerConfig;
import torlatro.im.packet.PacketManager;

public class SocketManager {
    private static SocketManager instance;
    static Socket socket;
    // -1 未连接，0 连接中，1 已连接
    int status = -1;
    int connectCount = 0;
    private SocketManager() {
    }
    public static synchronized SocketManager getInstance() {
        if(instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }
    /**
     * The socket counts as connected only if it is open, has connected and still yields an output
     * stream.
     */
    public static boolean isSocketConnected() {
        boolean result = false;
        if(socket != null
                && !socket.isClosed()
                && socket.isConnected()) {
            try {
                OutputStream outputStream = socket.getOutputStream();
                result = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    public int getStatus() {
        return status;
    }
    public void connect(int times) {
        // Only the low two bits are kept, so awaitConnected's attempts 1, 2, 3, 4, 5 give 1, 2, 3,
        // 0, 1 and connect timeouts of 30, 40, 50, 30 and 30 s.
        times = times & 0x3;
        ServerConfig sc = SocketConnection.config;
        if(sc == null) {
            return;
        }
        try {
            status = 0;
            close();

            LogUtil.report("HaHaSocket","connect begin times:"+times);
            socket = new Socket();
            socket.setReuseAddress(true);
            socket.setKeepAlive(true);
            // linger(true, 0)：close 时立即硬关闭，不在后台等待未发送的数据
            socket.setSoLinger(true,0);
            socket.setTcpNoDelay(true);
            InetSocketAddress socketAddress;

            socketAddress = new InetSocketAddress(sc.getHost(),sc.getPort());
            socket.connect(socketAddress, 20000 + Math.max(1,times) * 10 * 1000);
            status = 1;
            LogUtil.report("HaHaSocket","connect success");
        } catch (Exception e) {
            LogUtil.report("HaHaSocket","exception");
            e.printStackTrace();
            // With this sleep and the one in awaitConnected, failed attempts start at least 6 s
            // apart.
            try {
                Thread.sleep(3*1000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            new HashMap();
            status = -1;
            PacketManager.getInstance().getClient().onException(e);
        }
    }
    /**
     * Closing the socket fails any read blocked on it; status goes to -1 even when there is no
     * socket.
     */
    public void close() {
        if(socket != null) {
            try {
                socket.close();
            }catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
        }
        status = -1;
        connectCount = 0;
    }
    public OutputStream getOutputStream() throws IOException {
        return socket == null ? null : socket.getOutputStream();
    }
    public InputStream getInputStream() throws IOException {
        return socket == null ? null : socket.getInputStream();
    }
    /**
     * Returns 1 once connected, 0 when the status reads connecting, and -1 as soon as the client
     * is no longer logged in; there is no attempt limit.
     */
    public int awaitConnected() {
        boolean allowRun;
        int result = 1;
        for(int i = 1; ; i ++) {
            if(SocketConnection.isLoggedIn()) {
                allowRun = true;
            }else {
                allowRun = false;
            }
            if(!allowRun) {
                result = -1;
                break;
            }
            if(getInstance().getStatus() == 0) {
                result = 0;
                LogUtil.report("SOCKET","STATUS_CONNECTING");
                break;
            }
            getInstance().connect(i);
            if(getInstance().getStatus() == 1) {
                result = 1;
                LogUtil.report("SOCKET","STATUS_CONNECTED");
                break;
            }
            try {
                Thread.sleep(3*1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
