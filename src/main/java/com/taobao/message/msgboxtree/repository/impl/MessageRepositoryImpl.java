/*
 * Adapts MessageRepository calls to the MessageDatasource registered for this instance's
 * identifier, which is fetched from DataSourceManager on each call. Delete, unread lookup and send
 * build a CallContext from the identifier and pass it along. getMessageList, save and the
 * code-list lookup pass null as their last argument instead.
 */
package com.taobao.message.msgboxtree.repository.impl;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.FetchType;
import com.taobao.message.msgboxtree.repository.MessageRepository;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.MessageDatasource;
import com.taobao.message.ripple.datasource.dataobject.MessageQueryResult;
import com.taobao.message.ripple.udm.DirectionEnum;

import java.util.List;

/**
 * ripple message datasource
 */
public class MessageRepositoryImpl implements MessageRepository {
    private String mIdentifier;

    public MessageRepositoryImpl(String identifier) {
        this.mIdentifier = identifier;
    }

    @Override
    public boolean deleteMessages(List<Code> codeList) {
        CallContext context = CallContext.obtain(mIdentifier);
        return DataSourceManager.getInstance().get(MessageDatasource.class, mIdentifier).deleteMessagesByCodeList(codeList, context);
    }

    @Override
    public MessageQueryResult getMessageList(Code code, long baseTime, FetchType fetchType, int cursor) {
        // A new MessageModel carrying only baseTime as its send time is what the datasource
        // receives as the reference message.
        MessageModel messageModel = new MessageModel();
        messageModel.setSendTime(baseTime);
        // FetchTypeNew maps to DirectionEnum.NEW; every other value, including null, maps to OLD.
        return DataSourceManager.getInstance().get(MessageDatasource.class, mIdentifier).getMessages(code, messageModel, (FetchType.FetchTypeNew.equals(fetchType)) ? DirectionEnum.NEW : DirectionEnum.OLD, cursor, null);
    }

    @Override
    public List<MessageModel> getUnreadMessageList(Code code) {
        CallContext context = CallContext.obtain(mIdentifier);
        return DataSourceManager.getInstance().get(MessageDatasource.class, mIdentifier).getUnreadMessageByCode(code, context);
    }

    @Override
    public List<MessageModel> save(List<MessageModel> list, int type) {
        // A null list returns null without reaching the datasource.
        if (list == null) {
            return null;
        }
        return DataSourceManager.getInstance().get(MessageDatasource.class, mIdentifier).addMessages(list, type, null);
    }

    @Override
    public void sendMessage(List<MessageModel> list, int type, GetResultListener<List<MessageModel>, Object> listener) {
        // The method returns nothing, so any result reaches the caller only through the listener.
        CallContext context = CallContext.obtain(mIdentifier);
        DataSourceManager.getInstance().get(MessageDatasource.class, mIdentifier).sendRippleMessage(list, type, listener, context);
    }

    @Override
    public List<MessageModel> getMessageList(List<Code> localMessageCodes) {
        return DataSourceManager.getInstance().get(MessageDatasource.class, mIdentifier).getMessagesWithCodeList(localMessageCodes, null);
    }


}
