// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// gives each session node with unread messages the send time of its oldest unread message, in
// its local data (oldestUnreadMsgTime).
package com.taobao.message.platform.task.action;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.operator.NodeListActionHandler;
import com.taobao.message.msgboxtree.repository.MessageRepository;
import com.taobao.message.msgboxtree.repository.SessionRepository;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.SessionModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetOldestUnreadMessageTimeTaskHandler<TD> extends NodeListActionHandler<TD, List<ContentNode>> {
    public static final String LOCAL_KEY_OLDEST_UNREAD_MSG_TIME = "oldestUnreadMsgTime";

    private final MessageRepository messageRepository;
    private final SessionRepository sessionRepository;

    public GetOldestUnreadMessageTimeTaskHandler(MessageRepository messageRepository, SessionRepository sessionRepository) {
        this.messageRepository = messageRepository;
        this.sessionRepository = sessionRepository;
    }

    @Override
    public ObjectPair<List<ContentNode>, DataInfo> nodeListAction(Task<TD> task, ExecuteStore executeStore,
            List<ContentNode> nodes, DataInfo info) {
        if (nodes != null && messageRepository != null) {
            for (ContentNode node : nodes) {
                if (!(node instanceof SessionModel)) {
                    continue;
                }
                SessionModel session = (SessionModel) node;
                Long unread = session.getNonReadNumber();
                if (unread == null || unread <= 0) {
                    continue;
                }
                List<MessageModel> messages = messageRepository.getUnreadMessageList(session.getSessionCode());
                if (messages == null || messages.isEmpty()) {
                    continue;
                }
                long oldest = Long.MAX_VALUE;
                for (MessageModel message : messages) {
                    oldest = Math.min(oldest, message.getSendTime());
                }
                Map<String, String> local = session.getLocalData();
                if (local == null) {
                    local = new HashMap<>();
                    session.setLocalData(local);
                }
                local.put(LOCAL_KEY_OLDEST_UNREAD_MSG_TIME, String.valueOf(oldest));
            }
        }
        return new ObjectPair<>(nodes, info);
    }
}
