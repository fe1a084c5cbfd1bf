/*
 * A TaskScheduler that hands each runnable to SessionSyncCoordinate's shared executor for session
 * sync.
 */
package com.taobao.message.platform.eventlistener;

import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.core.TaskScheduler;

public class SessionSyncScheduler implements TaskScheduler {
  @Override
  public void run(BaseMsgRunnable baseMsgRunnable) {
    SessionSyncCoordinate.doBackGroundTask(baseMsgRunnable);
  }
}
