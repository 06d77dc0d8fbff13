/*
 * Runs submitted tasks one at a time, in submission order, on the shared thread pool. Each task is
 * wrapped so that when it finishes it pulls the next one from the queue. The active field holds
 * the running task, or null when the executor is idle.
 */
package torlatro.yongche.util;

import java.util.LinkedList;
import java.util.concurrent.Executor;

class SerialExecutor implements Executor {

	final LinkedList tasks = new LinkedList();
	Runnable active;

	/**
	 * Called by execute when the executor is idle and by each finished task. Both paths lock this
	 * executor.
	 */
	protected synchronized void scheduleNext() {
		if ((active = (Runnable) tasks.poll()) != null) {
			TaskExecutor.threadPoolExecutor.execute(active);
		}
	}

	@Override
	public synchronized void execute(final Runnable run) {
		tasks.offer(new SerialTask(this, run));
		if (active == null) {
			scheduleNext();
		}
	}
}
