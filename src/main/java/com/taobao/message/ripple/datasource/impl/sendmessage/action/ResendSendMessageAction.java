package com.taobao.message.ripple.datasource.impl.sendmessage.action;

import app.im.group.MessageDaoWrapper;

import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.orm_common.model.ChatMessageBody;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.ripple.datasource.MessageDatasource;

import java.util.List;

/**
 * Sends messages again that are already stored (a failed send retried): each keeps its codes and
 * send time, goes back to the sending status (11) and is written over its stored row; the send
 * itself is the base class's.
 */
public class ResendSendMessageAction extends AbsSendMessageAction {
    /** The datasource that resends (MessageDatasourceImpl passes itself); the stored rows are reached through dao. */
    public ResendSendMessageAction(MessageDaoWrapper dao, MessageDatasource messageDatasource) {
        super(dao);
    }

    @Override
    public List<MessageModel> prepareMessage(List<MessageModel> messages, GetResultListener<List<MessageModel>, Object> listener, CallContext callContext) {
        for (MessageModel messageModel : messages) {
            messageModel.setStatus(11);
            if (null == messageModel.getBody()) {
                messageModel.setBody(new ChatMessageBody());
            }
        }
        return messages;
    }

    /**
     * The stored rows are overwritten; null when that fails, which the base class reports as a
     * database error.
     */
    @Override
    public List<MessageModel> saveLocalData(List<MessageModel> messages, GetResultListener<List<MessageModel>, Object> listener, CallContext callContext) {
        return messageDao.replaceBatch(messages) ? messages : null;
    }
}
