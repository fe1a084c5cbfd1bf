/*
 * Contract for supplying the AgooAckSender that serves as the out-time scheduler.
 */
package com.taobao.message.kit.provider;

import com.taobao.message.kit.core.AgooAckSender;

public interface TimeOutScheduleProvider {
    AgooAckSender getOutTimeScheduler();
}
