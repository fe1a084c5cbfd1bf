/*
 * Unwraps a change record back to its node, and when the record asks for reporting, marks the node
 * by setting report_node to 1 in its ext map.
 */
package com.taobao.message.msgboxtree.engine.operator;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.operator.data.NodeChangedData;
import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.HashMap;
import java.util.Map;

public class NodeChangedReverseConvertHandler<TD>
        extends ActionHandler<TD, ContentNode, NodeChangedData> {

    /**
     * Ext key set to "1" on nodes whose change record needs reporting.
     */
    public static final String REPORT_NODE = "report_node";

    @Override
    public ObjectPair<ContentNode, DataInfo> action(Task<TD> task, ExecuteStore executeStore, NodeChangedData data, DataInfo dataInfo, CallContext callContext) {
        ContentNode contentNode = data.getContentNode();
        if (data.isNeedReport()){
            // Creates the ext map on demand so the put below has somewhere to go.
            if (data.getContentNode().getExt() == null){
                Map<String,String> ext = new HashMap<>();
                data.getContentNode().setExt(ext);
            }
            // Mutates the node in place, so the node returned below and any other holder of it see
            // the flag.
            data.getContentNode().getExt().put(REPORT_NODE,"1");
        }
        return new ObjectPair<ContentNode, DataInfo>(contentNode, dataInfo);
    }
}
