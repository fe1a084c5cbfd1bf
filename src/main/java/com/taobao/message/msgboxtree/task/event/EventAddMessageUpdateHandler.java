/*
 * Runs the rest of the handler chain for a type-2 event and, once that finishes, sends the same
 * EventNodeData again as task code 10002 on the same tree and target. The caller's observer gets
 * the chain's data through the wrapper's inherited onData. Completion comes only from the 10002
 * task, whose own data is dropped.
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
 * 更新session事件 handler
 *
 */
public class EventAddMessageUpdateHandler implements TaskHandler<EventNodeData<MessageModel>,List<ContentNode>>,
                                                   TaskCheckable<EventNodeData> {

    @Override
    public boolean check(Task<EventNodeData> task) {
        // Precondition: the task's data is non-null; otherwise this throws.
        return task.getData().getType() == 2;
    }

    @Override
    public void execute(final Task<EventNodeData<MessageModel>> task, final TaskObserver<List<ContentNode>> taskObserver, final ExecuteContext context,final CallContext callContext) {
        //扩散更新session事件
        context.next(new SafeTaskObserver<List<ContentNode>>(taskObserver){
            @Override
            public void onCompleted() {
                // The incoming event data is reused unchanged. The chain's completion is not
                // forwarded here, so the caller is completed when task 10002 completes.
                Task<EventNodeData> addMessageSession = Task.obtain(10002,task.getTree(),task.getTarget(),task.getData());
                context.invoke(addMessageSession,new SafeTaskObserver(taskObserver){
                    // Discards task 10002's data, so its results are not passed on to the caller.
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
