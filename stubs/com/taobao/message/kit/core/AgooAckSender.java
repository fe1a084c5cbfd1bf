// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the scheduler of
// time-outs that a TimeOutScheduleProvider hands out; the SDK's files here call none of its members.
package com.taobao.message.kit.core;

public interface AgooAckSender {
}
