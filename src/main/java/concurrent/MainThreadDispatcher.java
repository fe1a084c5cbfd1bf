/*
 * Lazily created singleton that runs Runnables on the main thread. It posts them to a handler held
 * by its MainHandlerProvider and creates that handler on the first post. isOnMainThread compares
 * the current thread with the main looper's thread.
 */
package concurrent;

import android.os.Looper;

import com.taobao.analysis.v3.b_2;

import tasks.ExecutorAdapter;

public final class MainThreadDispatcher extends b_2 {
  public static final ExecutorAdapter backgroundExecutor = new ExecutorAdapter(1);
  public static volatile MainThreadDispatcher instance;
  public final MainHandlerProvider handlerHolder = new MainHandlerProvider();

  public static MainThreadDispatcher getInstance() {
    if (instance != null) {
      return instance;
    }
    // The class lock, the second null check and the volatile field together ensure that racing
    // callers all see one instance.
    synchronized (MainThreadDispatcher.class) {
      if (instance == null) {
        instance = new MainThreadDispatcher();
      }
    }
    return instance;
  }

  public boolean isOnMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  public void post(Runnable task) {
    MainHandlerProvider provider = this.handlerHolder;
    // The main-thread handler is created lazily, guarded by double-checked locking
    if (provider.mainHandler == null) {
      synchronized (provider.lock) {
        if (provider.mainHandler == null) {
          provider.mainHandler = MainHandlerProvider.createHandler(Looper.getMainLooper());
        }
      }
    }
    provider.mainHandler.post(task);
  }
}
