package torlatro.im.net;

import java.util.NoSuchElementException;

/**
 * Sends queued packets in order until the queue is empty or the writer is closing. It then clears
 * writing, so enqueue can start a new thread, and starts one itself for a packet queued meanwhile.
 */
class WriterThread extends Thread {
    final PacketWriter writer;
    WriterThread(PacketWriter packetWriter) {
        super();
        writer = packetWriter;
    }
    @Override
    public void run() {
        byte packet[];
        for(; PacketWriter.sendQueue.size() > 0 && !writer.closing; ) {
            try {
                packet = (byte[])PacketWriter.sendQueue.remove();
                writer.writePacket(packet);
            } catch (NoSuchElementException e) {
                e.printStackTrace();
            }
        }
        writer.writing = false;
        // enqueue may have queued a packet after the last check and seen writing still set.
        if(PacketWriter.sendQueue.size() > 0 && !writer.closing) {
            writer.startWriting();
        }
    }
}
