// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// gives each session node's target property the value of its source property when that one is
// set: the source takes priority (e.g. the local last message summary over the session's content).
package com.taobao.message.platform.task.mapping;

import app.pair.ObjectPair;

import android.text.TextUtils;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.operator.NodeListActionHandler;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.util.PropertyKey;

import java.util.List;

public class PriorityMappingHandler<TD> extends NodeListActionHandler<TD, List<ContentNode>> {
    private final PropertyKey target;
    private final PropertyKey source;

    public PriorityMappingHandler(PropertyKey target, PropertyKey source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public ObjectPair<List<ContentNode>, DataInfo> nodeListAction(Task<TD> task, ExecuteStore executeStore,
            List<ContentNode> nodes, DataInfo info) {
        if (nodes != null) {
            for (ContentNode node : nodes) {
                if (node != null && node.isSessionNode()) {
                    String value = NodeProperties.get(node, source);
                    if (!TextUtils.isEmpty(value)) {
                        NodeProperties.put(node, target, value);
                    }
                }
            }
        }
        return new ObjectPair<>(nodes, info);
    }
}
