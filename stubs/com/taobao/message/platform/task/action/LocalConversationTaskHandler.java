// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// clears the remind value of the conversation that a session node shows (its ConversationDO's
// unread count), so the list shows the change before the next load.
package com.taobao.message.platform.task.action;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.model.pdo.ConversationDO;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.check.NodeCheckable;
import com.taobao.message.msgboxtree.engine.operator.ActionHandler;
import com.taobao.message.msgboxtree.engine.operator.data.NodeChangedData;
import com.taobao.message.msgboxtree.tree.Node;

public class LocalConversationTaskHandler<TD> extends ActionHandler<TD, NodeChangedData, NodeChangedData>
        implements NodeCheckable {
    private final String remindKey;
    private final String changedKey;

    public LocalConversationTaskHandler(String remindKey, String changedKey) {
        this.remindKey = remindKey;
        this.changedKey = changedKey;
    }

    @Override
    public boolean check(Node node, Task task) {
        return node.isSessionNode();
    }

    @Override
    public ObjectPair<NodeChangedData, DataInfo> action(Task<TD> task, ExecuteStore executeStore, NodeChangedData data,
            DataInfo dataInfo, CallContext callContext) {
        if (data != null && data.getContentNode() != null && data.getContentNode().getDoData() instanceof ConversationDO) {
            ((ConversationDO) data.getContentNode().getDoData()).nonReadNumber = 0;
        }
        return new ObjectPair<>(data, dataInfo);
    }
}
