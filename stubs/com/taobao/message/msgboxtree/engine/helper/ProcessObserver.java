// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: an observer of a
// handler's next step that keeps the task, the caller's observer and both contexts, and passes
// each call on to the caller's observer (if there is one).
package com.taobao.message.msgboxtree.engine.helper;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskObserver;

public abstract class ProcessObserver<T> implements TaskObserver<T> {
    private final Task task;
    private final TaskObserver observer;
    private final ExecuteContext executeContext;
    private final CallContext callContext;

    public ProcessObserver(Task task, TaskObserver observer, ExecuteContext executeContext, CallContext callContext) {
        this.task = task;
        this.observer = observer;
        this.executeContext = executeContext;
        this.callContext = callContext;
    }

    public Task getTask() {
        return task;
    }

    public TaskObserver getObserver() {
        return observer;
    }

    public ExecuteContext getExecuteContext() {
        return executeContext;
    }

    public CallContext getCallContext() {
        return callContext;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onData(T data, DataInfo dataInfo) {
        if (observer != null) observer.onData(data, dataInfo);
    }

    @Override
    public void onCompleted() {
        if (observer != null) observer.onCompleted();
    }

    @Override
    public void onError(String errorCode, String errorMessage, Object extraData) {
        if (observer != null) observer.onError(errorCode, errorMessage, extraData);
    }
}
