// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the session chains' last handlers: fetching a session node (the stored session, else the tree's
// node), sending messages (stored first, then as the server confirmed them), listing a session's stored messages (a page from the
// list data's cursor, direction and size) and listing the unread sessions.
package com.taobao.message.msgboxtree.task.action;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.repository.MessageRepository;
import com.taobao.message.msgboxtree.repository.SessionRepository;
import com.taobao.message.msgboxtree.task.action.data.ListResult;
import com.taobao.message.msgboxtree.task.action.data.AddMessageData;
import com.taobao.message.msgboxtree.task.action.data.ListData;
import com.taobao.message.ripple.datasource.dataobject.MessageQueryResult;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.listener.LocalGetResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SessionTaskHandlerSet {
    private SessionTaskHandlerSet() {
    }

    public static class FetchTaskHandler implements TaskHandler<Object, ContentNode> {
        private final SessionRepository sessionRepository;

        public FetchTaskHandler(SessionRepository sessionRepository) {
            this.sessionRepository = sessionRepository;
        }

        @Override
        public void execute(Task<Object> task, TaskObserver<ContentNode> observer, ExecuteContext context,
                CallContext callContext) {
            ContentNode node = task.getTarget() == null ? null : sessionRepository.get(task.getTarget());
            if (node == null && task.getTree() != null && task.getTarget() != null) {
                Node treeNode = task.getTree().getNode(task.getTarget());
                if (treeNode instanceof ContentNode) {
                    node = (ContentNode) treeNode;
                }
            }
            if (observer != null) {
                if (node != null) {
                    observer.onData(node, new DataInfo(DataInfo.SOURCE_LOCAL));
                }
                observer.onCompleted();
            }
        }
    }

    public static class AddTaskHandler implements TaskHandler<AddMessageData, List<ContentNode>> {
        private final MessageRepository messageRepository;

        public AddTaskHandler(MessageRepository messageRepository) {
            this.messageRepository = messageRepository;
        }

        @Override
        public void execute(Task<AddMessageData> task, TaskObserver<List<ContentNode>> observer, ExecuteContext context,
                CallContext callContext) {
            AddMessageData data = task.getData();
            if (data == null || data.getMessages() == null || data.getMessages().isEmpty()) {
                if (observer != null) {
                    observer.onData(new ArrayList<>(), new DataInfo(DataInfo.SOURCE_LOCAL));
                    observer.onCompleted();
                }
                return;
            }
            // The messages are sent (the data's type is the send's: 1 resends): the stored messages come first,
            // then the messages as the server confirmed them.
            messageRepository.sendMessage(data.getMessages(), data.getType(), new LocalGetResultListener<Object>() {
                @Override
                public void onLocalDataReady(List<MessageModel> messages, Object context) {
                }

                @Override
                public void onLocalResultSuccess(List<MessageModel> messages, Object context) {
                    if (observer != null) {
                        observer.onData(new ArrayList<ContentNode>(messages), new DataInfo(DataInfo.SOURCE_LOCAL));
                    }
                }

                @Override
                public void onLocalResultFailed(String errorCode, String errorMessage, Object context) {
                    if (observer != null) {
                        observer.onError(errorCode, errorMessage, context);
                    }
                }

                @Override
                public void onSuccess(List<MessageModel> messages, Object context) {
                    if (observer != null) {
                        observer.onData(new ArrayList<ContentNode>(messages), new DataInfo(DataInfo.SOURCE_REMOTE));
                        observer.onCompleted();
                    }
                }

                @Override
                public void onError(String errorCode, String errorMessage, Object context) {
                    if (observer != null) {
                        observer.onError(errorCode, errorMessage, context);
                    }
                }
            });
        }
    }

    public static class ListTaskHandler implements TaskHandler<ListData, ListResult> {
        private final MessageRepository messageRepository;

        public ListTaskHandler(MessageRepository messageRepository) {
            this.messageRepository = messageRepository;
        }

        @Override
        public void execute(Task<ListData> task, TaskObserver<ListResult> observer, ExecuteContext context,
                CallContext callContext) {
            ListData data = task.getData();
            List<ContentNode> nodes = new ArrayList<>();
            if (data != null) {
                MessageQueryResult page = messageRepository.getMessageList(task.getTarget(), data.getCursor(),
                        data.getFetchType(), data.getPageSize());
                if (page != null && page.getMessages() != null) {
                    nodes.addAll(page.getMessages());
                }
            }
            ListResult result = new ListResult();
            result.setCursorMap(new HashMap<>(1));
            result.setType(0);
            result.setData(nodes);
            if (observer != null) {
                observer.onData(result, new DataInfo(DataInfo.SOURCE_LOCAL));
                observer.onCompleted();
            }
        }
    }

    public static class UnReadSessionListTaskHandler implements TaskHandler<Object, ListResult> {
        private final SessionRepository sessionRepository;

        public UnReadSessionListTaskHandler(SessionRepository sessionRepository) {
            this.sessionRepository = sessionRepository;
        }

        @Override
        public void execute(Task<Object> task, TaskObserver<ListResult> observer, ExecuteContext context,
                CallContext callContext) {
            List<SessionModel> sessions = sessionRepository.getSessionUnReadList();
            List<ContentNode> nodes = new ArrayList<>();
            if (sessions != null) {
                nodes.addAll(sessions);
            }
            ListResult result = new ListResult();
            result.setCursorMap(new HashMap<>(1));
            result.setType(0);
            result.setData(nodes);
            if (observer != null) {
                observer.onData(result, new DataInfo(DataInfo.SOURCE_LOCAL));
                observer.onCompleted();
            }
        }
    }
}
