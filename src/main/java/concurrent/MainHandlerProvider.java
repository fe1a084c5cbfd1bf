/*
 * Holds what MainThreadDispatcher needs to post to the main thread: a lock and a volatile handler
 * that is set lazily, plus a four-thread pool from NamedThreadFactory kind 0. createHandler
 * returns an asynchronous Handler. It uses the platform helper on API 28 and above and reflection
 * below that, and falls back to a plain Handler when reflection fails.
 */
package concurrent;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.taobao.analysis.v3.b_2;

import drawables.AsyncHandlers;

public final class MainHandlerProvider extends b_2 {
  public final ExecutorService executor;
  public final Object lock = new Object();
  public volatile Handler mainHandler;

  public MainHandlerProvider() {
    this.executor = Executors.newFixedThreadPool(4, new NamedThreadFactory(0));
  }

  public static Handler createHandler(Looper looper) {
    if (Build.VERSION.SDK_INT >= 28) {
      return AsyncHandlers.createAsyncHandler(looper);
    }
    // Older platforms: reach the hidden async Handler constructor via reflection
    try {
      Class[] arrayOfClass = new Class[3];
      arrayOfClass[0] = Looper.class;
      arrayOfClass[1] = Handler.Callback.class;
      arrayOfClass[2] = Boolean.TYPE;

      // The hidden constructor takes a looper, a callback and an async flag; passing Boolean.TRUE
      // makes messages from this handler asynchronous.
      Handler localHandler = Handler.class.getDeclaredConstructor(arrayOfClass).newInstance(looper, null, Boolean.TRUE);
      return localHandler;
    } catch (IllegalAccessException e) {
      // Each of the four caught reflection failures yields an ordinary synchronous Handler on the
      // same looper.
      return new Handler(looper);
    } catch (InstantiationException e) {
      return new Handler(looper);
    } catch (NoSuchMethodException e) {
      return new Handler(looper);
    } catch (InvocationTargetException e) {
      return new Handler(looper);
    }
  }
}
