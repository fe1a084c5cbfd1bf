// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// deletes the messages of a removal task (its event data) from the local message store of the
// call's identifier; the node passes through unchanged.
package com.taobao.message.platform.task.action;

import app.pair.ObjectPair;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.check.NodeCheckable;
import com.taobao.message.msgboxtree.engine.operator.ActionHandler;
import com.taobao.message.msgboxtree.task.event.data.EventNodeData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.MessageDatasource;

import java.util.ArrayList;
import java.util.List;

public class LocalMessageRemoveTaskHandler<TD> extends ActionHandler<TD, ContentNode, ContentNode>
        implements NodeCheckable {

    @Override
    public boolean check(Node node, Task task) {
        return node.isSessionNode();
    }

    @Override
    public ObjectPair<ContentNode, DataInfo> action(Task<TD> task, ExecuteStore executeStore, ContentNode node,
            DataInfo info, CallContext callContext) {
        Object data = task.getData();
        if (data instanceof EventNodeData && ((EventNodeData<?>) data).getContentList() != null) {
            List<Code> codes = new ArrayList<>();
            for (Object item : ((EventNodeData<?>) data).getContentList()) {
                if (item instanceof MessageModel && ((MessageModel) item).getMessageCode() != null) {
                    codes.add(((MessageModel) item).getMessageCode());
                }
            }
            MessageDatasource datasource = DataSourceManager.getInstance().get(MessageDatasource.class,
                    callContext.getIdentifier());
            if (!codes.isEmpty() && datasource != null) {
                datasource.deleteMessagesByCodeList(codes, callContext);
            }
        }
        return new ObjectPair<>(node, info);
    }
}
