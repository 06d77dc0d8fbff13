package torlatro.im.net;

import java.util.NoSuchElementException;
import torlatro.im.async.TaskExecutor;

/**
 * Hands queued packets to the TaskExecutor and exits as soon as the queue is empty. Clearing
 * running lets the reader start a new dispatcher.
 */
class DispatchThread extends Thread {
    final PacketReader reader;
    DispatchThread(PacketReader reader) {
        super();
        this.reader = reader;
    }
    @Override
    public void run() {
        byte bytes[];
        for(; PacketReader.receiveQueue.size() > 0 ; ) {
            try {
                bytes = (byte[])PacketReader.receiveQueue.remove();
                // 每个包交给线程池处理
                TaskExecutor.getInstance().execute(new DispatchTask(this, bytes));
            } catch (NoSuchElementException e) {
                // remove fails if the queue empties after the size check; the loop then checks the
                // size again.
                e.printStackTrace();
            }
        }
        reader.running = false;
        // The reader may have queued a packet after the last check and seen running still set.
        if(PacketReader.receiveQueue.size() > 0) {
            reader.startDispatcher();
        }
    }
}
