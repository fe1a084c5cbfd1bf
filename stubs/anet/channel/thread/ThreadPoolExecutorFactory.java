// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves:
// the channel's shared thread pools.
package anet.channel.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolExecutorFactory {
    private static final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
    private static final ExecutorService worker = Executors.newCachedThreadPool();
    private static final ExecutorService detector = Executors.newSingleThreadExecutor();

    static {
        scheduler.setRemoveOnCancelPolicy(true);
    }

    public static Future<?> submitScheduledTask(Runnable task) {
        return scheduler.submit(task);
    }

    public static Future<?> submitScheduledTask(Runnable task, long delay, TimeUnit unit) {
        return scheduler.schedule(task, delay, unit);
    }

    public static void removeScheduleTask(Runnable task) {
        scheduler.remove(task);
    }

    public static Future<?> submitDetectTask(Runnable task) {
        return detector.submit(task);
    }

    public static void execute(Runnable task) {
        worker.execute(task);
    }
}
