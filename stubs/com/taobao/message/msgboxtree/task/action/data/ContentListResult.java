// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: a task result
// that carries a list of tree nodes, as ListResult implements it.
package com.taobao.message.msgboxtree.task.action.data;

import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.List;

public interface ContentListResult {
    List<ContentNode> getContentNode();

    void setContentNode(List<ContentNode> nodes);
}
