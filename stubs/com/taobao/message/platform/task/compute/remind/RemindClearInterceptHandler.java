// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// ends a read chain for a session that has nothing unread: such a task completes without going on
// down the chain; any other goes on unchanged.
package com.taobao.message.platform.task.compute.remind;

import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.orm_common.model.SessionModel;

public class RemindClearInterceptHandler implements TaskHandler<Object, Object> {

    @Override
    public void execute(Task<Object> task, TaskObserver<Object> observer, ExecuteContext context, CallContext callContext) {
        Object node = task.getTree() != null && task.getTarget() != null ? task.getTree().getNode(task.getTarget()) : null;
        if (node instanceof SessionModel) {
            Long unread = ((SessionModel) node).getNonReadNumber();
            if (unread == null || unread <= 0) {
                if (observer != null) {
                    observer.onCompleted();
                }
                return;
            }
        }
        context.next(observer);
    }
}
