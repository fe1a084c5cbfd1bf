/*
 * Narrows the generic transform step to inputs that are a single ContentNode, routing action to
 * nodeAction. The call context is not passed on, so subclasses decide from the task, store, node
 * and DataInfo alone.
 */
package com.taobao.message.msgboxtree.engine.operator;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.tree.ContentNode;

public abstract class NodeActionHandler<TD, CD>
        extends ActionHandler<TD, CD, ContentNode> {

    @Override
    public final ObjectPair<CD, DataInfo> action(Task<TD> task, ExecuteStore executeStore, ContentNode data, DataInfo dataInfo, CallContext callContext) {
        return nodeAction(task, executeStore, data, dataInfo);
    }

    public abstract ObjectPair<CD, DataInfo> nodeAction(Task<TD> task, ExecuteStore executeStore, ContentNode data, DataInfo dataInfo);
}
