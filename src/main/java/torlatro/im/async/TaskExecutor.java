/*
 * Holds one shared thread pool and hands it tasks. execute skips null tasks, and if the pool is
 * missing or shut down, it first builds a new one over the same queue.
 */
package torlatro.im.async;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
  static TaskExecutor instance;
	
  private static final ThreadFactory threadFactory = new NamedThreadFactory();

  /**
   * Holds at most ten waiting tasks; threads beyond the five core ones start only once it is full.
   */
  private static final BlockingQueue workQueue = new LinkedBlockingQueue(10);

  /**
   * With 128 threads busy and the queue full, the submitting thread runs the task itself.
   */
  private static final RejectedExecutionHandler rejectedHandler = new ThreadPoolExecutor.CallerRunsPolicy();

  public ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, workQueue, threadFactory, rejectedHandler);

  boolean initialized = false;

  public static TaskExecutor getInstance() {
    if (instance == null) {
      instance = new TaskExecutor();
    }

    return instance;
  }

  private void createExecutor() {
    if (executor == null || executor.isShutdown())
      executor = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, workQueue, threadFactory, rejectedHandler);
  }

  public void execute(Runnable cmd) {
    if (cmd != null) {
      if ((executor == null) || (executor.isShutdown())) {
        createExecutor();
      }

      executor.execute(cmd);
    }
  }
}
