/*
 * Runs message-sync work on one lazily created executor that every caller in the process shares.
 */
package com.taobao.message.platform.eventlistener;

import com.taobao.message.kit.core.MsgThreadPoolExecutor;
import com.taobao.message.kit.core.BaseMsgRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public class MessageSyncCoordinate {
  private static volatile ExecutorService singlePool;
  public static void doBackGroundTask(BaseMsgRunnable baseMsgRunnable) {
    // The pool is built once, with a recheck under the lock; volatile lets callers that skip the
    // lock see the finished pool, and idle core threads may time out.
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
