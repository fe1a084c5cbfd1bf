package app.compose.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A background thread pool: a fixed pool with one thread per processor (at least two), whose
 * executor service app.worker.BackgroundExecutor submits its tasks to.
 */
public final class ThreadPool {
    public final ExecutorService executorService =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
}
