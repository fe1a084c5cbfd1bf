/*
 * Lazily builds two shared executors and hands runnables to them: a general pool used by both
 * doBackGroundTask overloads, and a separate executor built with (1, 1) for
 * doBackGroundSerialTask. Each is created once, using double-checked locking on
 * MsgThreadPoolExecutor.class, and is then reused by every later call.
 */
package com.taobao.message.sync.sdk.pushandpull;

import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.core.MsgExceptionListener;
import com.taobao.message.kit.core.MsgThreadPoolExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public class AccsDataThreadPool {
    public static MsgExceptionListener exceptionListener;

    public static void doBackGroundTask(BaseMsgRunnable runnable) {
        // The first overload to find pool null decides its construction arguments, (4, 16) here or
        // (4, 8) in the other overload. Later calls through either overload reuse that instance.
        if (pool == null) {
            synchronized (MsgThreadPoolExecutor.class) {
                if (pool == null) {
                    // Core threads are allowed to time out right after creation, so an idle
                    // executor can give up all of its threads.
                    pool = new MsgThreadPoolExecutor(4, 16);
                    ((ThreadPoolExecutor)pool).allowCoreThreadTimeOut(true);
                }
            }
        }
        pool.execute(runnable);
    }

    public static void doBackGroundTask(BaseMsgRunnable runnable, long delay) {
        if (pool == null) {
            synchronized (MsgThreadPoolExecutor.class) {
                if (pool == null) {
                    pool = new MsgThreadPoolExecutor(4, 8);
                    ((ThreadPoolExecutor)pool).allowCoreThreadTimeOut(true);
                }
            }
        }
        pool.execute(runnable);
    }

    public static void doBackGroundSerialTask(BaseMsgRunnable runnable) {
        if (singlePool == null) {
            synchronized (MsgThreadPoolExecutor.class) {
                if (singlePool == null) {
                    singlePool = new MsgThreadPoolExecutor(1, 1);
                    ((ThreadPoolExecutor)singlePool).allowCoreThreadTimeOut(true);
                }
            }
        }
        singlePool.execute(runnable);
    }

    /**
     * Both fields are volatile so that a thread skipping the lock in the double-checked creation
     * only sees a fully constructed executor.
     */
    private static volatile ExecutorService singlePool;
    private static volatile ExecutorService pool;

    public static void setExceptionListener(MsgExceptionListener exceptionListener) {
    }

    public static MsgExceptionListener getExceptionListener() {
        return null;
    }

    /**
     * 异常监听
     */
    public interface ExceptionListener {

        void onException(Throwable throwable);

    }

}
