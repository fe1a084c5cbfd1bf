package com.taobao.message.platform.dataprovider;

import com.taobao.message.msgboxtree.tree.ContentNode;

/** Decides whether a node belongs to a data provider's list. */
public interface NodeChecker {
    boolean check(ContentNode node);
}
