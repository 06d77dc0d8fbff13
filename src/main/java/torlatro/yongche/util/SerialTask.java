/*
 * Wraps a task for the serial executor. The finally block schedules the next queued task even when
 * this one throws, so one failing task does not stall the queue.
 */
package torlatro.yongche.util;

class SerialTask implements Runnable {

	final SerialExecutor executor;
	final Runnable runnable;

	SerialTask(SerialExecutor executor, Runnable runnable) {
		this.executor = executor;
		this.runnable = runnable;
	}

	@Override
	public void run() {
		try {
			runnable.run();
		} finally {
			executor.scheduleNext();
		}
	}

}
