package thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A thread factory whose threads run at one priority (Thread.MIN_PRIORITY to MAX_PRIORITY; the
 * tracking pool, app.tracker2.PausableThreadPool, asks for 7). The threads themselves come from
 * the default factory, so they keep its names and non-daemon state.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    private final ThreadFactory delegate = Executors.defaultThreadFactory();

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        thread.setPriority(this.priority);
        return thread;
    }
}
