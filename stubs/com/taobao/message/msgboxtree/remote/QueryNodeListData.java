// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the nodes a
// remote list query returned (null when it returned none).
package com.taobao.message.msgboxtree.remote;

import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.List;

public class QueryNodeListData {
    private List<ContentNode> nodeList;

    public List<ContentNode> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<ContentNode> nodeList) {
        this.nodeList = nodeList;
    }
}
