/*
 * Thread factory that names each new thread "AsyncTask #n", numbering from 1; the AtomicInteger
 * keeps the numbers unique even when threads are created concurrently.
 */
package torlatro.yongche.audio;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class AsyncTaskThreadFactory2 implements ThreadFactory {
    private final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "AsyncTask #" + threadCount.getAndIncrement());
    }
}
