/*
 * Acts as an ActionHandler step that returns the incoming content node list and its DataInfo,
 * unchanged, wrapped in an ObjectPair.
 */
package com.taobao.message.platform.task.action;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.operator.ActionHandler;
import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.List;

public class ChildNodeEventReport extends ActionHandler<Object, List<ContentNode>, List<ContentNode>>{

    private String mIdentifier;
    public ChildNodeEventReport(String identifier) {
        mIdentifier = identifier;
    }

    @Override
    public ObjectPair action(Task<Object> task, ExecuteStore executeStore, List<ContentNode> data, DataInfo dataInfo, CallContext callContext) {
        // A null list gives a pair holding null and the given DataInfo, the same shape as the
        // non-null path.
        if(data == null) return new ObjectPair(data, dataInfo);
        for(ContentNode node : data){
        }
        return new ObjectPair(data, dataInfo);
    }

}
