/*
 * Thread that runs one read loop over the socket that is current when it starts.
 */
package torlatro.im.net;

class ReaderThread extends Thread {
    final PacketReader reader;
    ReaderThread(PacketReader packetReader) {
        super();
        this.reader = packetReader;
    }
    @Override
    public void run() {
        reader.readLoop();
    }
}
