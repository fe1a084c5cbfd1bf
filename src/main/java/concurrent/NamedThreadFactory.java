/*
 * Creates threads named from a counter that belongs to each factory, with the naming scheme chosen
 * by kind. The int constructor serves kinds 0 to 3, and the AtomicLong constructor sets kind 4,
 * which uses the default branch of newThread.
 */
package concurrent;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.google.firebase.crashlytics.internal.common.BackgroundPriorityRunnable;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
  public final int kind;
  public final Number counter;

  public NamedThreadFactory(int paramInt) {
    this.kind = paramInt;
    // Kinds 0 and 1 number threads from 0 and kinds 2 and 3 from 1, so the first kind 3 thread is
    // named "ModernAsyncTask #1".
    switch (paramInt) {
      default:
      case 0:
      case 1:
        counter = new AtomicInteger(0);
        return;
      case 2:
      case 3:
        counter = new AtomicInteger(1);
        return;
    }
  }

  /**
   * The caller supplies the counter, so factories that share one AtomicLong share one numbering
   * sequence.
   */
  public NamedThreadFactory(AtomicLong counter) {
    this.kind = 4;
    this.counter = counter;
  }

  @Override
  public Thread newThread(Runnable task) {
    Number n = this.counter;

    switch (this.kind) {
      case 0: {
        Thread thread = new Thread(task);
        // getAndIncrement returns the old value, so successive threads are named arch_disk_io_0,
        // arch_disk_io_1 and so on. Being atomic, the counter keeps names distinct when threads
        // are created concurrently.
        thread.setName("arch_disk_io_" + ((AtomicInteger) n).getAndIncrement());
        return thread;
      }
      case 1: {
        Thread thread = new Thread(task);
        Locale localLocale = Locale.US;
        thread.setName("CameraX-core_camera_" + ((AtomicInteger) n).getAndIncrement());
        return thread;
      }
      case 2: {
        String _name = "AmpSaturativeThread #" + ((AtomicInteger) n).getAndIncrement();
        Thread thread = new Thread(task, _name);
        ImUtils.debugLog("SaturativeExecutor", "Spawning ", _name);
        return thread;
      }
      case 3:
        return new Thread(task, "ModernAsyncTask #" + ((AtomicInteger) n).getAndIncrement());
      default: {
        // The task runs at background priority (Crashlytics' named-thread factory).
        Thread thread = Executors.defaultThreadFactory().newThread(new BackgroundPriorityRunnable() {
          @Override
          protected void onRun() {
            task.run();
          }
        });
        // No separator precedes the number, so the first name ends in "executor0" when the counter
        // starts at 0.
        thread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) n).getAndIncrement());
        return thread;
      }
    }
  }
}
