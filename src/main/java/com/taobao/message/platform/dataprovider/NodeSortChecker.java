package com.taobao.message.platform.dataprovider;

import com.taobao.message.msgboxtree.tree.ContentNode;

/**
 * Picks the existing node whose sort key bounds refreshes, using the provider's index-node check.
 */
class NodeSortChecker implements NodeChecker {
    final SessionSortRunnable runnable;

    public NodeSortChecker(SessionSortRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean check(ContentNode contentNode) {
        return NodeDataProvider.checkIndexNode((NodeDataProvider) runnable.listener.provider, contentNode);
    }
}
