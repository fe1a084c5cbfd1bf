/*
 * Hands each task to a new PriorityThread, which runs it at lowered priority.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(Runnable runnable) {
    return new PriorityThread(runnable);
  }
}
