/*
 * Relays a message-event task down the chain without changing its results. Through TaskCheckable,
 * it accepts only tasks whose event data type is 2. execute drops tasks that lack data or a
 * content list. For all other tasks, it forwards completion, errors and node lists from the next
 * handler to the caller's observer, skipping each callback when that observer is null.
 */
package com.taobao.message.platform.task.action;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.engine.check.TaskCheckable;
import com.taobao.message.msgboxtree.repository.NodeRepository;
import com.taobao.message.msgboxtree.task.event.data.EventNodeData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.List;

public class CheckSessionExistHandler implements TaskHandler<EventNodeData<MessageModel>, List<ContentNode>>,
        TaskCheckable<EventNodeData<MessageModel>> {

    private String mIdentifier;
    private NodeRepository mNodeRepository;

    public CheckSessionExistHandler(String identifier, NodeRepository nodeRepository) {
        mIdentifier = identifier;
        mNodeRepository = nodeRepository;
    }

    @Override
    public void execute(Task<EventNodeData<MessageModel>> task, TaskObserver<List<ContentNode>> observer,
                        ExecuteContext context, CallContext callContext) {
        // This return sends nothing to the observer, so the caller receives neither completion nor
        // error for such a task.
        if(task.getData() == null || task.getData().getContentList() == null) return;
        executeNext(task, observer, context, callContext);
    }

    private void executeNext(final Task<EventNodeData<MessageModel>> task, final TaskObserver<List<ContentNode>> observer,
                             ExecuteContext context, final CallContext callContext) {
        // The relay adds only a null test on the observer; content nodes pass through unchanged.
        context.next(new TaskObserver<List<ContentNode>>() {
            @Override
            public void onCompleted() {
                if(observer != null) {
                    observer.onCompleted();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg, Object object) {
                if(observer != null) {
                    observer.onError(errorCode, errorMsg, object);
                }
            }

            @Override
            public void onData(List<ContentNode> contentNodes, DataInfo dataInfo) {
                if(observer != null) {
                    observer.onData(contentNodes, dataInfo);
                }
            }
        });
    }

    @Override
    public boolean check(Task<EventNodeData<MessageModel>> task) {
        // Unlike execute, this reads getData() without a null test, so it relies on the task
        // carrying data.
        return task.getData().getType() == 2;
    }
}
