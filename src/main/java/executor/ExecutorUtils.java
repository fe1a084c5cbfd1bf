package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Executor helpers the pools' close() calls (app.tracker2.PausableThreadPool).
 */
public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    /**
     * Closes the executor as ExecutorService.close does: no new tasks are accepted and the caller
     * waits until the queued and running ones have finished. If the waiting thread is interrupted,
     * the running tasks are interrupted too (shutdownNow), the wait goes on, and the thread's
     * interrupt flag is set again at the end. Does nothing for an executor that has already
     * terminated.
     */
    public static void shutdownAndAwait(ExecutorService executor) {
        boolean terminated = executor.isTerminated();
        if (terminated) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
