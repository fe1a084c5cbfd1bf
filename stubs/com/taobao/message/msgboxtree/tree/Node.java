// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a node of the message box tree.
package com.taobao.message.msgboxtree.tree;

import com.taobao.message.common.code.Code;

public interface Node {
    Code getNodeCode();
    boolean isSessionNode();
    boolean isMessageNode();
    String getMergeTag();
    Node getEntityData();
}
