// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the message service of one identifier: updates stored messages, and is an event channel.
package com.taobao.message.common.inter.service;

import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.model.MessageActionState;
import com.taobao.message.common.inter.service.model.pdo.MessageDO;

import java.util.List;

public interface BaseMessageService extends EventChannelSupport {
    void updateMessageList(List<MessageDO> list, GetResultListener<List<MessageActionState>, Object> listener,
            CallContext callContext);
}
