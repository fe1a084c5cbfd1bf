// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the thread pool of its schedulers: core and maximum sizes, idle threads kept for 60 seconds,
// work queued without bound, threads named after the pool.
package com.taobao.message.kit.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class MsgThreadPoolExecutor extends ThreadPoolExecutor {
    private static final AtomicInteger POOL_NUMBER = new AtomicInteger();

    public MsgThreadPoolExecutor(int corePoolSize, int maximumPoolSize) {
        super(corePoolSize, maximumPoolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                threadFactory("msg-pool-" + POOL_NUMBER.incrementAndGet()));
    }

    private static ThreadFactory threadFactory(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, prefix + "-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
    }
}
