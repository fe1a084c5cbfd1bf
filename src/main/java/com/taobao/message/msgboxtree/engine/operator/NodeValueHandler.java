/*
 * Reduces a node step to a pure value mapping: the task and store are ignored, so the output
 * depends only on the node and its DataInfo.
 */
package com.taobao.message.msgboxtree.engine.operator;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.tree.ContentNode;

/**
 * 将计算和合并分清彻底，不掺杂计算，直接输出值
 */
public abstract class NodeValueHandler<TD, CD>
        extends NodeActionHandler<TD, CD>{

    @Override
    public ObjectPair<CD, DataInfo> nodeAction(Task task, ExecuteStore executeStore, ContentNode data, DataInfo dataInfo) {
        return value(data, dataInfo);
    }

    public abstract ObjectPair<CD, DataInfo> value(ContentNode data, DataInfo dataInfo);
}
