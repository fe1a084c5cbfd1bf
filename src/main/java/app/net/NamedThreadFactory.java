/*
 * Creates threads in one of two modes fixed at construction, and the mode also decides what
 * delegate holds. Mode 0 names each thread with the prefix plus a running count. Mode 1 has the
 * platform default factory build the thread around a wrapped task and gives it the bare prefix.
 */
package app.net;

import app.worker.WrappedTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    // 0: numbered threads from a counter, otherwise: wrapped default factory threads
    public final int mode;
    public final Object delegate;
    public final String threadName;

    public NamedThreadFactory(String str, int i) {
        this.mode = i;
        this.delegate = i == 1 ? Executors.defaultThreadFactory() : new AtomicInteger(0);
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Object obj = this.delegate;
        String str = this.threadName;
        switch (this.mode) {
            case 0: {
                // The counter starts at 0 and is incremented before use, so a prefix "Pool-" gives
                // "Pool-1", then "Pool-2".
                int andIncrement = ((AtomicInteger) obj).incrementAndGet();
                Thread thread = new Thread(runnable, str + andIncrement);
                thread.setPriority(5);
                return thread;
            }
            default: {
                Thread threadNewThread = ((ThreadFactory) obj).newThread(new WrappedTask(runnable, 2));
                threadNewThread.setName(str);
                return threadNewThread;
            }
        }
    }
}
