// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// one step of a task's handler chain.
package com.taobao.message.msgboxtree.engine;

import com.taobao.message.common.inter.service.model.CallContext;

public interface TaskHandler<T, R> {
    void execute(Task<T> task, TaskObserver<R> observer, ExecuteContext context, CallContext callContext);
}
