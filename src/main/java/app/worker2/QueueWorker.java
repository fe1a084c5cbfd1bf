/*
 * A Runnable that waits up to one second for a queue element and then polls once more under the
 * instance lock. It returns normally only when both polls find nothing; a taken element ends run
 * with ClassCastException. handleMessage returns false, which leaves messages to the Handler's own
 * handling.
 */
package app.worker2;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class QueueWorker implements Runnable, Handler.Callback {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        return false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            if (this.queue.poll(1L, TimeUnit.SECONDS) != null) {
                throw new ClassCastException();
            }
            synchronized (this) {
                if (this.queue.poll() != null) {
                    throw new ClassCastException();
                }
            }
        } catch (InterruptedException unused) {
            // An interruption during the wait ends run without an exception.
            Thread.currentThread().getName();
        } catch (Throwable th) {
            throw th;
        }
    }
}
