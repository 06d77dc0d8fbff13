/*
 * Writes outgoing packets to the current socket. Packets are either queued in a static bounded
 * queue, which one WriterThread at a time drains, or written directly by writePacket. openOutput
 * must run after each connect to wrap the new socket's stream, and a failed write closes the
 * socket and requests a reconnect. stop empties the queue and sets closing, which halts the writer
 * thread and keeps writePacket from writing until openOutput clears it.
 */
package torlatro.im.net;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.LinkedBlockingQueue;
import torlatro.im.codec.LogUtil;

public class PacketWriter {
    static LinkedBlockingQueue sendQueue;
    private static final String TAG = PacketWriter.class.getSimpleName();
    DataOutputStream output = null;
    boolean closing = false;
    volatile boolean writing = false;
    static{
        // put blocks the caller of enqueue once 50 packets wait.
        sendQueue = new LinkedBlockingQueue(50);
    }
    private void closeOutput() {
        if (output != null) {
            output = null;
        }
        try {
            OutputStream outputStream = SocketManager.getInstance().getOutputStream();
            if(outputStream != null) {
                outputStream.close();
            }
        }catch (IOException e) {
            e.printStackTrace();
        }
    }
    public synchronized void openOutput() {
        OutputStream outputStream = null;
        closing = false;
        try {
            outputStream = SocketManager.getInstance().getOutputStream();
            output = new DataOutputStream(outputStream);
        } catch (IOException e) {
            outputStream = null;
        }
        // Without a stream the client is asked to connect again, the socket is dropped and a
        // reconnect is requested.
        if (outputStream == null) {
            SocketConnection.getInstance().reset();
            SocketManager.getInstance().close();
            SocketConnection.getInstance().connect("OutputStream null");
            closeOutput();
        }
    }
    public void writePacket(byte packet[])
    {
        // Packets that are null or empty, or that arrive while no socket is connected, are
        // dropped, not requeued.
        if (packet != null && packet.length > 0 && SocketManager.isSocketConnected()){
            try {
                if(output != null && !closing) {
                    output.write(packet);
                    output.flush();
                    LogUtil.report(PacketWriter.TAG,"flush");
                }
                if(closing) {
                    closeOutput();
                    LogUtil.report(PacketWriter.TAG,"close by sendIMpacket");
                }
            } catch (IOException e) {
                e.printStackTrace();
                SocketManager.getInstance().close();
                SocketConnection.getInstance().connect("writer exception");
                closeOutput();
            }
        }
    }
    public void stop() {
        clearQueue();
        closing = true;
        // If a WriterThread is inside writePacket, that call closes the stream after its write
        // instead.
        if(!writing) {
            closeOutput();
            LogUtil.report(PacketWriter.TAG,"close by stop");
        }
    }
    public void enqueue(byte[] packet) {
        try {
            sendQueue.put(packet);
            // The unlocked check is a shortcut; startWriting repeats it under the lock.
            if(!writing) {
                startWriting();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    public synchronized void startWriting() {
        if(!writing) {
            writing = true;
            new WriterThread(this).start();
        }
    }
    public void clearQueue() {
        sendQueue.clear();
    }
}
