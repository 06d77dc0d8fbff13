/*
 * Shared thread pool for background work, plus a serial path that runs tasks one by one on the
 * same pool.
 */
package torlatro.yongche.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

	private static final int cpuCount = Runtime.getRuntime()
			.availableProcessors();
	private static final int corePoolSize = cpuCount + 1;
	/**
	 * On 4 cores the pool keeps 5 threads and queues up to 128 more tasks, and only when the queue
	 * is full does it grow to 9 threads.
	 */
	private static final int maxPoolSize = cpuCount * 2 + 1;

	private static final ThreadFactory threadFactory = new NamedThreadFactory();
	private static final BlockingQueue poolWorkQueue = new LinkedBlockingQueue(
			128);

	/**
	 * When all threads are busy and the queue is full, the submitting thread runs the task itself,
	 * so execute can hold up the caller.
	 */
	final static Executor threadPoolExecutor = new ThreadPoolExecutor(
			corePoolSize, maxPoolSize, 1L, TimeUnit.SECONDS, poolWorkQueue,
			threadFactory, new ThreadPoolExecutor.CallerRunsPolicy());

	private static final Executor serialExecutor = new SerialExecutor();

	public static void execute(Runnable run) {
		threadPoolExecutor.execute(run);
	}

	public static void executeSerial(Runnable run) {
		serialExecutor.execute(run);
	}

}
