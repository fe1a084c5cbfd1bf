/*
 * Runs tasks on a fixed pool of four worker threads fed from a priority queue, with a pause gate:
 * while isPaused is true, each worker blocks in beforeExecute before running its next task. Code
 * that clears isPaused has to signal resumeCondition while holding pauseLock, or the blocked
 * workers stay waiting. close shuts the pool down through ExecutorUtils.
 */
package app.tracker2;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import app.tracker.PdsLog;
import executor.ExecutorUtils;
import kotlin.Lazy;
import thread.PriorityThreadFactory;

public final class PausableThreadPool extends ThreadPoolExecutor implements AutoCloseable {

    public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    public boolean isPaused;
    public final ReentrantLock pauseLock = new ReentrantLock();
    public final Condition resumeCondition;

    public PausableThreadPool(PriorityBlockingQueue queue) {
        // Core and maximum size are both 4, so the pool never grows past four threads; idle
        // threads are kept alive for 30 seconds.
        super(4, 4, 30L, keepAliveUnit, queue, new PriorityThreadFactory(7));
        this.resumeCondition = this.pauseLock.newCondition();
    }

    @Override
    public final void close() {
        ExecutorUtils.shutdownAndAwait(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        super.execute(runnable);
        getTaskCount();
        getCompletedTaskCount();
        getPoolSize();
        Lazy settings = PdsLog.settings;
    }

    @Override
    public final void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        ReentrantLock reentrantLock = this.pauseLock;
        reentrantLock.lock();
        try {
            // hold the worker while the pool is paused
            while (this.isPaused) {
                this.resumeCondition.await();
            }
        } catch (InterruptedException interrupted) {
            thread.interrupt();
            return;
        } finally {
            reentrantLock.unlock();
        }
    }
}
