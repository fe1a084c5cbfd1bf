/*
 * Default TimeOutScheduleProvider that supplies no scheduler: getOutTimeScheduler returns null.
 */
package com.taobao.message.kit.provider;

import com.taobao.message.kit.core.AgooAckSender;

public class DefaultTimeOutScheduleProvider implements TimeOutScheduleProvider {

    @Override
    public AgooAckSender getOutTimeScheduler() {
        return null;
    }
}
