/*
 * Answers a type-2 event task directly from its data and does not call context.next. execute turns
 * the event's MessageModel list into content nodes with ContentNodeBuilder, reports them, then
 * completes. check(Task) admits only type-2 events, and check(Node, Task) admits every node.
 */
package com.taobao.message.msgboxtree.task.event;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.engine.check.NodeCheckable;
import com.taobao.message.msgboxtree.engine.check.TaskCheckable;
import com.taobao.message.msgboxtree.task.event.data.EventNodeData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.msgboxtree.tree.impl.ContentNodeBuilder;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.List;

/**
 * 处理AddmessageSession事件handler
 *
 */
public class EventAddMessageSessionHandler implements TaskHandler<EventNodeData<MessageModel>,List<ContentNode>>,
                                                   TaskCheckable<EventNodeData>,
                                                   NodeCheckable {
    @Override
    public boolean check(Node node, Task task) {
        // Every node passes, so only the task type limits where this handler runs.
        return true;
    }

    @Override
    public void execute(Task<EventNodeData<MessageModel>> task, TaskObserver<List<ContentNode>> taskObserver, ExecuteContext context, CallContext callContext) {

        if(task.getData() != null && task.getData().getContentList() != null) {
            List<MessageModel> list = task.getData().getContentList();
            // The cast through Object lets the builder's result be treated as List<ContentNode>,
            // whatever element type it is declared with.
            List<ContentNode>  messageNodes = (List<ContentNode>) (Object)ContentNodeBuilder.assembleMessageList(list);
            if(messageNodes != null && taskObserver != null){
                taskObserver.onData(messageNodes,new DataInfo());
            }
        }
        // Completion is reported even when there was no content list or the builder returned null,
        // so a task without messages still completes.
        if(taskObserver != null){
            taskObserver.onCompleted();
        }
    }

    @Override
    public boolean check(Task<EventNodeData> task) {
        // Assumes the task carries data; a task whose data is null would throw here.
        return task.getData().getType() == 2;
    }
}
