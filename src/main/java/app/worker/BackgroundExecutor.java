/*
 * Submits work to one shared ThreadPool, wrapping each runnable in a mode-0 WrappedTask so its
 * exceptions are logged rather than left unseen in the discarded Future.
 */
package app.worker;

import app.compose.support.ThreadPool;

public abstract class BackgroundExecutor {
    public static final ThreadPool executor;

    static {
        ThreadPool threadPool = new ThreadPool();
        executor = threadPool;
    }

    public static void execute(Runnable runnable) {
        executor.executorService.submit(new WrappedTask(runnable, 0));
    }
}
