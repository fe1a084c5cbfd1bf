// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: one page of a
// node list query, the nodes as the server sent them and the nodes kept for the page.
package com.taobao.message.msgboxtree.repository;

import com.taobao.message.msgboxtree.tree.Node;

import java.util.List;

public class QueryPageResult {
    private List<? extends Node> originRemoteNodeList;
    private List<? extends Node> pageNodeList;

    public List<? extends Node> getOriginRemoteNodeList() {
        return originRemoteNodeList;
    }

    public void setOriginRemoteNodeList(List<? extends Node> originRemoteNodeList) {
        this.originRemoteNodeList = originRemoteNodeList;
    }

    public List<? extends Node> getPageNodeList() {
        return pageNodeList;
    }

    public void setPageNodeList(List<? extends Node> pageNodeList) {
        this.pageNodeList = pageNodeList;
    }
}
