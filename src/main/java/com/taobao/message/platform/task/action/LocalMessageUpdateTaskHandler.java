/*
 * Persists edited messages to the local message store when a task passes through a session node.
 * The engine's check call admits only session nodes. Action then reads the task's event data, and
 * when its type is 2 and its content list holds at least one message, it hands the whole list to
 * the message data source registered for the call context's identifier. The node and data info are
 * passed on unchanged, so later handlers see the same input.
 */
package com.taobao.message.platform.task.action;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.check.NodeCheckable;
import com.taobao.message.msgboxtree.engine.operator.ActionHandler;
import com.taobao.message.msgboxtree.task.event.data.EventNodeData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.MessageDatasource;

import java.util.List;

public class LocalMessageUpdateTaskHandler extends ActionHandler<EventNodeData<MessageModel>, ContentNode,
    ContentNode> implements NodeCheckable {

    @Override
    public boolean check(Node inputNode, Task task) {
        return inputNode.isSessionNode();
    }

    @Override
    public ObjectPair action(Task<EventNodeData<MessageModel>> task, ExecuteStore executeStore,
                                                ContentNode node, DataInfo info,
                                                CallContext callContext) {
        EventNodeData<MessageModel> eventNodeData = task.getData();
        // Any other event type skips the store entirely and the node flows through untouched.
        if(eventNodeData.getType() == 2) {
            List<MessageModel> messageModelList = eventNodeData.getContentList();
            if(messageModelList != null && !messageModelList.isEmpty()) {
                // The data source is looked up on every call by the caller's identifier, so the
                // update lands in the store bound to that identifier.
                DataSourceManager.getInstance().get(MessageDatasource.class, callContext.getIdentifier())
                    .updateMessageItems(messageModelList, callContext);
            }
        }
        return new ObjectPair(node, info);
    }
}
