/*
 * Picks the first node of a node list, the reverse of wrapping a node into a single-element list.
 */
package com.taobao.message.msgboxtree.engine.operator;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.List;

/**
 * Description : contentList to node
 */
public class SingleContentConvertHandler<TD>
        extends NodeListActionHandler<TD,ContentNode> {


    @Override
    public ObjectPair<ContentNode, DataInfo> nodeListAction(Task<TD> task, ExecuteStore executeStore, List<ContentNode> data, DataInfo dataInfo) {
        // A null or empty list yields a null node while still passing the DataInfo along.
        if (data == null || data.isEmpty()){
            return new ObjectPair<>(null,dataInfo);
        }
        // Any elements after the first are dropped.
        return new ObjectPair<>(data.get(0),dataInfo);
    }
}
