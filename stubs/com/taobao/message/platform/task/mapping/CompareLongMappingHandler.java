// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// gives each session node's target property the largest of its source properties read as numbers
// (e.g. lastMessageTime from the local last message time and viewModifyTime).
package com.taobao.message.platform.task.mapping;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.operator.NodeListActionHandler;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.util.PropertyKey;

import java.util.List;

public class CompareLongMappingHandler<TD> extends NodeListActionHandler<TD, List<ContentNode>> {
    private final PropertyKey target;
    private final List<PropertyKey> sources;

    public CompareLongMappingHandler(PropertyKey target, List<PropertyKey> sources) {
        this.target = target;
        this.sources = sources;
    }

    @Override
    public ObjectPair<List<ContentNode>, DataInfo> nodeListAction(Task<TD> task, ExecuteStore executeStore,
            List<ContentNode> nodes, DataInfo info) {
        if (nodes != null && sources != null) {
            for (ContentNode node : nodes) {
                if (node == null || !node.isSessionNode()) {
                    continue;
                }
                long max = -1L;
                boolean found = false;
                for (PropertyKey key : sources) {
                    String value = NodeProperties.get(node, key);
                    if (value != null) {
                        max = Math.max(max, ValueUtil.getLong(value, -1L));
                        found = true;
                    }
                }
                if (found) {
                    NodeProperties.put(node, target, String.valueOf(max));
                }
            }
        }
        return new ObjectPair<>(nodes, info);
    }
}
