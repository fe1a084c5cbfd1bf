// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: a check that the
// message datasource runs over messages it reads (GetMessageSendingStatusCheck is one).
package com.taobao.message.ripple.datasource.impl;

import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.List;

public interface IGetMessageCheck {
    List<MessageModel> check(List<MessageModel> messages, CallContext context);
}
