/*
 * Runnable for a TaskExecutor thread that passes one packet body, its length header already
 * stripped, to PacketHandler.receive.
 */
package torlatro.im.net;

import torlatro.im.packet.PacketHandler;

class DispatchTask implements Runnable {
    final byte[] data;
    final DispatchThread dispatcher;
    DispatchTask(DispatchThread dispatchThread, byte[] bytes) {
        this.dispatcher = dispatchThread;
        this.data = bytes;
    }
    @Override
    public void run() {
        PacketHandler.receive(data);
    }
}
