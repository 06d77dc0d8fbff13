/*
 * Supplies pool threads named from a counter shared by all threads this factory makes: "AsyncTask
 * #1", "AsyncTask #2", and so on.
 */
package torlatro.im.async;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory
  implements ThreadFactory
{
  private final AtomicInteger counter = new AtomicInteger(1);

  @Override
  public Thread newThread(Runnable r)
  {
    return new Thread(r, "AsyncTask #" + this.counter.getAndIncrement());
  }
}
