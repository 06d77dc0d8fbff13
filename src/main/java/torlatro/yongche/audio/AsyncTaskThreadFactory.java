/*
 * Names every new thread with a sequence number starting at 1; the atomic counter keeps numbers
 * unique across concurrent calls.
 */
package torlatro.yongche.audio;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class AsyncTaskThreadFactory implements ThreadFactory {
	private final AtomicInteger mCount = new AtomicInteger(1);

	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
	}
}
