/*
 * Lets the rest of the handler chain run for a type-2 event, then passes the same EventNodeData on
 * as task code 10006 on the same tree and target. The caller receives the chain's data through the
 * inherited onData. Because onCompleted is replaced without calling super, task 10006 completes
 * the caller rather than the chain.
 */
package com.taobao.message.msgboxtree.task.event;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.SafeTaskObserver;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.engine.check.TaskCheckable;
import com.taobao.message.msgboxtree.task.event.data.EventNodeData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.List;

/**
 * 事件更新消息handler
 */
public class EventUpdateMessageHandler implements TaskHandler<EventNodeData<MessageModel>,List<ContentNode>>,
                                                  TaskCheckable<EventNodeData> {
    @Override
    public boolean check(Task<EventNodeData> task) {
        // Precondition: the task's data is non-null, or this call throws.
        return task.getData().getType() == 2;
    }

    @Override
    public void execute(final Task<EventNodeData<MessageModel>> task, final TaskObserver<List<ContentNode>> taskObserver, ExecuteContext context,final CallContext callContext) {
        //扩散更新消息事件
        context.next(new SafeTaskObserver<List<ContentNode>>(taskObserver){
            @Override
            public void onCompleted() {
                // The chain's completion starts the follow-up instead of being forwarded.
                // taskObserver learns of completion only through the observer below.
                Task<EventNodeData> updateMessageTask = Task.obtain(10006,task.getTree(),task.getTarget(),task.getData());
                context.invoke(updateMessageTask,new SafeTaskObserver(taskObserver){
                    // Any data from task 10006 is dropped, so the caller keeps only the chain's
                    // result.
                    @Override
                    public void onData(Object data, DataInfo dataInfo) {

                    }
                },callContext);
            }
            @Override
            public void onError(String code, String info, Object reference) {
                super.onError(code, info, reference);
            }

        });
    }
}
