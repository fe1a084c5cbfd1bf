/*
 * Wraps a ThreadPoolExecutor and passes each ExecutorService call straight to it, so callers see
 * the pool's own queuing, rejection and shutdown behaviour unchanged. The only call that is not a
 * direct pass-through is close, which hands this wrapper to CompatUtils.shutdownAndAwait. Because
 * close is the AutoCloseable method, a try-with-resources block around the wrapper ends with that
 * call. The pool is set once in the constructor and is never replaced.
 */
package app.threading;

import app.syrotro.corner.CompatUtils;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingExecutorService implements ExecutorService, AutoCloseable {

  /**
   * Public and final, so code holding the wrapper can also reach the pool directly and skip the
   * wrapper's methods.
   */
  public final ThreadPoolExecutor executor;
  public static volatile int activeCount;
  /**
   * TimeUnit converts 10 seconds to 10000 milliseconds once, when the class initialises.
   */
  public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);

  public ForwardingExecutorService(ThreadPoolExecutor executor) {
    this.executor = executor;
  }

  public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
    return this.executor.awaitTermination(j, timeUnit);
  }

  /**
   * Passes the wrapper rather than the raw pool, so the helper works through the same
   * ExecutorService calls defined below.
   */
  public final void close() {
    CompatUtils.shutdownAndAwait(this);
  }

  public final void execute(Runnable runnable) {
    this.executor.execute(runnable);
  }

  public final List invokeAll(Collection collection) throws InterruptedException {
    return this.executor.invokeAll(collection);
  }

  public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
    return this.executor.invokeAny(collection);
  }

  public final boolean isShutdown() {
    return this.executor.isShutdown();
  }

  public final boolean isTerminated() {
    return this.executor.isTerminated();
  }

  public final void shutdown() {
    this.executor.shutdown();
  }

  /**
   * Returns the tasks that were queued but never started, as reported by the pool.
   */
  public final List shutdownNow() {
    return this.executor.shutdownNow();
  }

  public final Future submit(Runnable runnable) {
    return this.executor.submit(runnable);
  }

  /**
   * Reports the pool's own description, which for ThreadPoolExecutor includes its run state and
   * thread and task counts.
   */
  public final String toString() {
    return this.executor.toString();
  }

  public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
    return this.executor.invokeAll(collection, j, timeUnit);
  }

  public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
    return this.executor.invokeAny(collection, j, timeUnit);
  }

  public final Future submit(Runnable runnable, Object obj) {
    return this.executor.submit(runnable, obj);
  }

  public final Future submit(Callable callable) {
    return this.executor.submit(callable);
  }
}
