// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the shared background pool.
package com.taobao.message.kit.core;

import java.util.concurrent.ExecutorService;

public class Coordinator {
    private static volatile ExecutorService pool;

    public static void doBackGroundTask(BaseMsgRunnable runnable) {
        if (pool == null) {
            synchronized (Coordinator.class) {
                if (pool == null) {
                    MsgThreadPoolExecutor executor = new MsgThreadPoolExecutor(2, 4);
                    executor.allowCoreThreadTimeOut(true);
                    pool = executor;
                }
            }
        }
        pool.execute(runnable);
    }
}
