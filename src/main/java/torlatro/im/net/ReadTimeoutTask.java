/*
 * Repeating timer task that asks the reader to check how long it has gone without reading.
 */
package torlatro.im.net;

import java.util.TimerTask;

class ReadTimeoutTask extends TimerTask {
    final PacketReader reader;
    ReadTimeoutTask(PacketReader packetReader) {
        super();
        this.reader = packetReader;
    }
    @Override
    public void run() {
        reader.checkTimeout();
    }
}
