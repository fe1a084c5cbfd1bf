/*
 * Builds threads named "glide-" + threadName + "-thread-" + n, each running the given task inside
 * a ViewClickRunnable built with this factory. The counter starts at 0 and increases atomically,
 * so concurrent calls still get distinct numbers; for example, threadName "source" yields
 * "glide-source-thread-0" and then "glide-source-thread-1".
 */
package app.threading;

import runnables.ViewClickRunnable;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
  public final BackgroundThreadFactory delegate;
  public final String threadName;
  public final ErrorPolicy policy;
  public final boolean wrapRunnable;
  public final AtomicInteger threadCounter = new AtomicInteger();

  public NamedThreadFactory(
      BackgroundThreadFactory delegate, String threadName, boolean wrapRunnable) {
    ErrorPolicy defaultPolicy = ErrorPolicy.DEFAULT;
    this.delegate = delegate;
    this.threadName = threadName;
    this.policy = defaultPolicy;
    this.wrapRunnable = wrapRunnable;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    ViewClickRunnable wrapped = new ViewClickRunnable(this, 3, runnable, false);
    // Throws a NullPointerException right away if the delegate is null; the thread itself is built
    // here, not by the delegate.
    delegate.getClass();
    Thread thread = new PriorityThread(wrapped);
    thread.setName("glide-" + threadName + "-thread-" + threadCounter.getAndIncrement());
    return thread;
  }
}
