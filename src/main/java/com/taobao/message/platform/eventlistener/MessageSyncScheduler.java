/*
 * A TaskScheduler that hands every runnable to MessageSyncCoordinate's shared executor.
 */
package com.taobao.message.platform.eventlistener;

import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.core.TaskScheduler;

public class MessageSyncScheduler implements TaskScheduler{
  @Override
  public void run(BaseMsgRunnable baseMsgRunnable) {
    MessageSyncCoordinate.doBackGroundTask(baseMsgRunnable);
  }
}
