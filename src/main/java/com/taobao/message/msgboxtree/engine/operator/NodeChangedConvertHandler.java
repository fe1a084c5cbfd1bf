/*
 * Wraps a node in a change record: the result carries the node, its node code as the entry code,
 * an empty changed-field map and the current timestamp.
 */
package com.taobao.message.msgboxtree.engine.operator;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.kit.util.TimeStamp;
import com.taobao.message.msgboxtree.engine.operator.data.NodeChangedData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.ripple.datasource.dataobject.ChangedRecoder;

import java.util.HashMap;

public class NodeChangedConvertHandler<TD>
        extends NodeValueHandler<TD,NodeChangedData> {

    @Override
    public ObjectPair<NodeChangedData, DataInfo> value(ContentNode data, DataInfo dataInfo) {
        NodeChangedData nodeChangedData = new NodeChangedData();
        nodeChangedData.setContentNode(data);
        ChangedRecoder<ContentNode> changedRecoder = new ChangedRecoder<>();
        // For a null node the record still gets created, but its entry code is left unset.
        if (data!= null){
            changedRecoder.setEntryCode(data.getNodeCode());
        }

        // Starts empty; this step records no field-level changes itself.
        changedRecoder.setChangedMap(new HashMap<>(4));
        changedRecoder.setChangedTime(TimeStamp.getCurrentTimeStamp());
        nodeChangedData.setChangedRecoder(changedRecoder);
        return new ObjectPair<NodeChangedData, DataInfo>(nodeChangedData, dataInfo);
    }
}
