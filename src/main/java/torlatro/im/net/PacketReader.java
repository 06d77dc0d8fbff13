/*
 * Reads length-prefixed packets from the current socket on a ReaderThread. Each body goes into a
 * static bounded queue, and a DispatchThread is started to drain it when none is running. readLoop
 * fetches the socket's stream once, so start2 must follow a successful connect. A 30 s timer
 * closes the socket once reads stall, which fails the blocked read; the loop then ends, and
 * onReadEnd closes the socket and schedules a reconnect.
 */
package torlatro.im.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingQueue;
import torlatro.im.bytes.ByteUtils;
import torlatro.im.codec.LogUtil;

public class PacketReader {
    static LinkedBlockingQueue receiveQueue;
    /**
     * put blocks the reader thread once 256 bodies wait for dispatch.
     */
    private static int queueCapacity = 256;
    Timer timer;
    /**
     * volatile, because the reader thread sets it through startDispatcher and DispatchThread
     * clears it.
     */
    volatile boolean running = false;
    long lastReadTime = 0;
    static {
        receiveQueue = new LinkedBlockingQueue(queueCapacity);
    }
    public void start2() {
        new ReaderThread(this).start();
    }
    /**
     * Synchronized so two callers that both see running false cannot each start a dispatcher.
     */
    synchronized void startDispatcher() {
        if(!running) {
            running = true;
            new DispatchThread(this).start();
        }
    }
    final void readLoop() {
        // 包头为 2 字节的包长度
        int headerLen = 2;
        byte bytes[];
        byte[] packet;
        int packetSize;
        InputStream ins;
        startTimer();
        ins = null;
        // Captured before reading so onReadEnd can tell whether a later connect has replaced this
        // socket.
        Socket own = SocketManager.socket;
        try {
            ins = SocketManager.getInstance().getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(ins == null) {
            return;
        }
        bytes = new byte[headerLen];
        do {
            try {
                // An end of stream on either byte of the 2-byte header ends the loop.
                if(ins.read(bytes, 0, 1) == -1 || ins.read(bytes, 1, 1) == -1) {
                    LogUtil.report("reader","read exception");
                    break;
                }

                lastReadTime = System.currentTimeMillis();
                //解析包长度
                packetSize = ByteUtils.bytesToInt(bytes);
                // A length that is not positive has no body, so the loop goes on to the next
                // header.
                if(packetSize > 0) {
                    packet = new byte[packetSize];
                    // Polls every 100 ms until the whole body is buffered, so the read below can
                    // take it in one call.
                    while(ins.available() < packetSize) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if(ins.read(packet) == -1) {
                        break;
                    }
                    try {
                        receiveQueue.put(packet);
                        // The check outside the lock is only a shortcut; startDispatcher repeats
                        // it under the lock.
                        if(!running) {
                            startDispatcher();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                break;
            }
        } while (true);
        try {
            ins.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        onReadEnd(own);
    }
    /**
     * Runs once the stream ends or fails. A reconnect is scheduled 3s later only if the client is
     * still logged in. A reader whose socket another connect has already replaced (one that a
     * failed write started) leaves the new socket, and the timer of its reader, alone.
     */
    private void onReadEnd(Socket own) {
        if(SocketManager.socket != null && SocketManager.socket != own) {
            return;
        }
        stopTimer();
        SocketManager.getInstance().close();
        if(SocketConnection.isLoggedIn()) {
            SocketConnection.getInstance().scheduleConnect("packetReader",3*1000);
        }
    }
    final void checkTimeout() {
        LogUtil.report("reader","check");
        // With checks every 30 s and an 80 s limit, a silent link is closed between 80 and 110 s
        // after the last header.
        if(System.currentTimeMillis() - lastReadTime >= 1000*80) {
            LogUtil.report("reader","need close");
            SocketManager.getInstance().close();
            stopTimer();
        }
    }
    private void startTimer() {
        LogUtil.report("reader","start timer");
        // The reader is shared by every connection, so a timer that an earlier read loop left
        // running is stopped before the new one starts.
        stopTimer();
        int interval = 1000*30;
        // Reset so the first check does not measure from a previous connection's last read.
        lastReadTime = System.currentTimeMillis();
        timer = new Timer();
        timer.schedule(new ReadTimeoutTask(this),interval,interval);
    }
    private void stopTimer(){
        LogUtil.report("reader","stop timer");
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
