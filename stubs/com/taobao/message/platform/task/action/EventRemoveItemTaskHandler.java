// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// removes the items of a removal task: the content nodes of its event data, or else the task's
// target node; their messages are deleted from the local store and the removed nodes are
// reported.
package com.taobao.message.platform.task.action;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.task.event.data.EventNodeData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.MessageDatasource;

import java.util.ArrayList;
import java.util.List;

public class EventRemoveItemTaskHandler implements TaskHandler<Object, List<ContentNode>> {

    @Override
    public void execute(Task<Object> task, TaskObserver<List<ContentNode>> observer, ExecuteContext context,
            CallContext callContext) {
        List<ContentNode> removed = new ArrayList<>();
        Object data = task.getData();
        if (data instanceof EventNodeData && ((EventNodeData<?>) data).getContentList() != null) {
            for (Object item : ((EventNodeData<?>) data).getContentList()) {
                if (item instanceof ContentNode) {
                    removed.add((ContentNode) item);
                }
            }
        } else if (task.getTree() != null && task.getTarget() != null) {
            Node node = task.getTree().getNode(task.getTarget());
            if (node instanceof ContentNode) {
                removed.add((ContentNode) node);
            }
        }
        List<Code> messageCodes = new ArrayList<>();
        for (ContentNode node : removed) {
            if (node.isMessageNode() && node.getNodeCode() != null) {
                messageCodes.add(node.getNodeCode());
            }
        }
        MessageDatasource datasource = callContext == null ? null
                : DataSourceManager.getInstance().get(MessageDatasource.class, callContext.getIdentifier());
        if (!messageCodes.isEmpty() && datasource != null) {
            datasource.deleteMessagesByCodeList(messageCodes, callContext);
        }
        if (observer != null) {
            observer.onData(removed, new DataInfo());
            observer.onCompleted();
        }
    }
}
