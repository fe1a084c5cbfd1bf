/*
 * Wraps the rest of the handler chain so that session entities found in its output feed a
 * follow-up task. Execute passes an UpdateInvokeObserver to next. As data arrives, the observer
 * collects each SessionModel carried by a session node. On completion, if any were collected, it
 * invokes a new task with code 10004 on the same tree and target, wrapping them in EventNodeData
 * of type 1. Otherwise it completes directly.
 */
package com.taobao.message.platform.task.action;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.SafeTaskObserver;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.engine.helper.ProcessObserver;
import com.taobao.message.msgboxtree.task.event.data.EventNodeData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.SessionModel;

import java.util.ArrayList;
import java.util.List;

public class UpdateInvokeHandler implements TaskHandler {
    @Override
    public void execute(Task task, TaskObserver observer, ExecuteContext executeContext,
                        CallContext callContext) {
        executeContext.next(new UpdateInvokeObserver(task, observer, executeContext, callContext));
    }

    public static class UpdateInvokeObserver extends ProcessObserver<ContentNode> {

        /**
         * Filled only in onData and read once in onCompleted; each execution creates its own
         * observer and so its own list.
         */
        private List<SessionModel> sessionList = new ArrayList<>();

        public UpdateInvokeObserver(Task task, TaskObserver observer,
                                    ExecuteContext executeContext, CallContext callContext) {
            super(task, observer, executeContext, callContext);
        }

        @Override
        public void onCompleted() {
            if(!sessionList.isEmpty()) {
                EventNodeData<SessionModel> eventNodeData = new EventNodeData<>();
                eventNodeData.setContentList(sessionList);
                eventNodeData.setType(1);
                Task<EventNodeData<SessionModel>> task = Task.obtain(10004, getTask().getTree(),
                        getTask().getTarget(), eventNodeData);
                // The follow-up task's data is discarded, and its onCompleted and onError defer to
                // SafeTaskObserver, which wraps the original observer.
                getExecuteContext().invoke(task, new SafeTaskObserver(getObserver()) {
                    @Override
                    public void onData(Object data, DataInfo info) {
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(String errorMsg, String code, Object data) {
                        super.onError(errorMsg, code, data);
                    }
                }, getCallContext());
            } else {
                // With no sessions collected, no follow-up task is created and completion goes
                // straight to the parent.
                super.onCompleted();
            }
        }

        @Override
        public void onError(String errorMsg, String code, Object data) {
            super.onError(errorMsg, code, data);
        }

        @Override
        public void onData(ContentNode data, DataInfo info) {
            // The parent handles every node first, and collection is an extra step that does not
            // alter the forwarded data.
            super.onData(data, info);
            // Null nodes, non-session nodes and nodes with another entity type are not collected;
            // for example, three session nodes and one message node yield a list of three.
            if(data != null
                && data.isSessionNode()
                && data.getEntityData() instanceof SessionModel) {
                sessionList.add((SessionModel) data.getEntityData());
            }
        }
    }
}
