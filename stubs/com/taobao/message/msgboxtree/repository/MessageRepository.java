// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the messages of
// the tree's nodes, as MessageRepositoryImpl provides them.
package com.taobao.message.msgboxtree.repository;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.type.FetchType;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.ripple.datasource.dataobject.MessageQueryResult;

import java.util.List;

public interface MessageRepository {
    boolean deleteMessages(List<Code> codeList);
    MessageQueryResult getMessageList(Code code, long baseTime, FetchType fetchType, int cursor);
    List<MessageModel> getUnreadMessageList(Code code);
    List<MessageModel> save(List<MessageModel> list, int type);
    void sendMessage(List<MessageModel> list, int type, GetResultListener<List<MessageModel>, Object> listener);
    List<MessageModel> getMessageList(List<Code> localMessageCodes);
}
