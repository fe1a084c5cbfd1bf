/*
 * Provides two separate single-thread executors with unbounded queues, so each runs its tasks one
 * at a time in submission order. Their threads are named "Full-Trace1", "Full-Trace-WV1" and so
 * on.
 */
package app.net;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TraceExecutors {
    public static final ThreadPoolExecutor executor;
    public static final ThreadPoolExecutor wvExecutor;

    static {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingDeque(), new NamedThreadFactory("Full-Trace", 0));
        executor = threadPoolExecutor;
        ThreadPoolExecutor threadPoolExecutor2 = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingDeque(), new NamedThreadFactory("Full-Trace-WV", 0));
        wvExecutor = threadPoolExecutor2;
        // Lets the lone thread exit after 30 idle seconds, and a new, higher-numbered thread is
        // made for the next task.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor2.allowCoreThreadTimeOut(true);
    }
}
