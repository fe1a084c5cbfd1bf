// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// runs a task through its handler chain, optionally with a timeout in milliseconds.
package com.taobao.message.msgboxtree.engine;

import com.taobao.message.common.inter.service.model.CallContext;

public interface TreeExecutor {
    <T> void execute(Task task, TaskObserver<T> observer, CallContext callContext);
    <T> void execute(Task task, TaskObserver<T> observer, long timeout, CallContext callContext);
}
