// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// what a handler can do while its task runs: reach the shared store, run another task, or pass to
// the next handler of the chain.
package com.taobao.message.msgboxtree.engine;

import com.taobao.message.common.inter.service.model.CallContext;

public interface ExecuteContext {
    ExecuteStore getStore();
    <T> void invoke(Task task, TaskObserver<T> observer, CallContext callContext);
    <T> void next(TaskObserver<T> observer);
}
