/*
 * TaskScheduler that runs each runnable on one thread pool, shared by all instances and created on
 * first use.
 */
package com.taobao.message.msgboxtree.engine;

import com.taobao.message.kit.core.MsgThreadPoolExecutor;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.core.TaskScheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 默认实现
 */
public class DefaultScheduler implements TaskScheduler {

    private static volatile ExecutorService pool;

    @Override
    public void run(BaseMsgRunnable runnable) {
        // Double-checked creation: the volatile field makes the finished pool visible to other
        // threads, and idle core threads are allowed to time out.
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
}
