package thread;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker threads of a pool at one fixed Java thread priority (the tracker's
 * PausableThreadPool asks for 7). Written for part app-m-z from its caller.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setPriority(priority);
        return thread;
    }
}
