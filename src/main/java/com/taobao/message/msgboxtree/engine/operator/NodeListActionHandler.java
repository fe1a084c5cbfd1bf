/*
 * Narrows the generic transform step to inputs that are a list of nodes, routing action to
 * nodeListAction and leaving out the call context.
 */
package com.taobao.message.msgboxtree.engine.operator;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.List;

public abstract class NodeListActionHandler<TD, CD>
    extends ActionHandler<TD, CD, List<ContentNode>> {

    @Override
    public final ObjectPair<CD, DataInfo> action(Task<TD> task, ExecuteStore executeStore, List<ContentNode> data, DataInfo dataInfo, CallContext callContext) {
        return nodeListAction(task, executeStore, data, dataInfo);
    }

    public abstract ObjectPair<CD, DataInfo> nodeListAction(Task<TD> task, ExecuteStore executeStore, List<ContentNode> data, DataInfo dataInfo);
}
