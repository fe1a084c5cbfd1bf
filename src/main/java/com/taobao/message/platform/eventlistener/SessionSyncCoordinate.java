/*
 * Runs session-sync work on its own lazily created executor, separate from the message-sync one.
 */
package com.taobao.message.platform.eventlistener;

import com.taobao.message.kit.core.MsgThreadPoolExecutor;
import com.taobao.message.kit.core.BaseMsgRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public class SessionSyncCoordinate {
  private static volatile ExecutorService singlePool;
  public static void doBackGroundTask(BaseMsgRunnable baseMsgRunnable) {
    // The lock is taken only while the pool is unset, and volatile publishes the built pool to
    // later callers; idle core threads may time out. Both coordinates lock on
    // MsgThreadPoolExecutor.class.
    if (singlePool == null) {
      synchronized (MsgThreadPoolExecutor.class) {
        if (singlePool == null) {
          singlePool = new MsgThreadPoolExecutor(1, 1);
          ((ThreadPoolExecutor)singlePool).allowCoreThreadTimeOut(true);
        }
      }
    }
    singlePool.execute(baseMsgRunnable);
  }
}
