/*
 * Wraps a single node into a one-element node list so list-based steps can consume single-node
 * output.
 */
package com.taobao.message.msgboxtree.engine.operator;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.Collections;
import java.util.List;

/**
 * Description : node转contentList
 */
public class ContentListConvertHandler<TD> extends NodeActionHandler<TD, List<ContentNode>> {
    @Override
    public ObjectPair<List<ContentNode>, DataInfo> nodeAction(Task<TD> task, ExecuteStore executeStore, ContentNode contentNode, DataInfo dataInfo) {
        List<ContentNode> contentList = null;
        if(contentNode != null){
            // A null node yields a null list, not an empty one; a non-null node gives an immutable
            // list of size one.
            contentList = Collections.singletonList(contentNode);
        }
        return new ObjectPair<>(contentList, dataInfo);
    }
}
