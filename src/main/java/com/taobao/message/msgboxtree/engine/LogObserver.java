/*
 * Observer decorator that, when TreeExecutorImpl.TRACE_LOG_SWITCH is on, logs each callback as one
 * pipe-separated line and then forwards the call through SafeTaskObserver to the wrapped observer.
 * Each line holds the trace id, context hash, task hash, event name, target display name, task
 * type and task text, followed by the data and data info, or by the error code and message.
 */
package com.taobao.message.msgboxtree.engine;

import com.taobao.message.common.inter.service.listener.DataInfo;

/**
 * 打印日志。
 *
 */
class LogObserver<T> extends SafeTaskObserver<T> {

    private String logTag;

    private Task task;

    /**
     * Used to tie each log line to its call and trace; these values are only logged.
     */
    private int contextHash;

    private int traceId;

    public LogObserver(String logTag, int traceId, int contextHash, Task task, TaskObserver observer) {
        super(observer);
        this.logTag = logTag;
        this.task = task;
        this.contextHash = contextHash;
        this.traceId = traceId;
    }

    @Override
    public void onCompleted() {
        // The log line reads task.getTarget(), so with tracing on the task must have a target.
        if (TreeExecutorImpl.TRACE_LOG_SWITCH) {
            com.ralmelix.elbenix.impl.im.accs.ImUtils.log3(2, logTag, new StringBuilder().append(traceId).append("|")
                    .append(contextHash).append("|").append(task.hashCode())
                    .append("|completed|")
                    .append(task.getTarget().toDisplayName()).append("|").append(task.getType()).append("|")
                    .append(task.toString()).toString());
        }
        // Forwarded after logging, so the log line comes before any work done by the wrapped
        // observer.
        super.onCompleted();
    }

    @Override
    public void onData(T data, DataInfo dataInfo) {
        if (TreeExecutorImpl.TRACE_LOG_SWITCH) {
            com.ralmelix.elbenix.impl.im.accs.ImUtils.log3(2, logTag, new StringBuilder().append(traceId).append("|")
                    .append(contextHash).append("|").append(task.hashCode())
                    .append("|data|")
                    .append(task.getTarget().toDisplayName()).append("|").append(task.getType()).append("|")
                    .append(task.toString()).append("|").append(data == null ? "null" : data.toString())
                    .append("|").append(dataInfo != null ? dataInfo.toString() : "null").toString());
        }
        super.onData(data, dataInfo);
    }

    @Override
    public void onError(String code, String msg, Object data) {
        if (TreeExecutorImpl.TRACE_LOG_SWITCH) {
            com.ralmelix.elbenix.impl.im.accs.ImUtils.log3(2, logTag, new StringBuilder().append(traceId).append("|")
                    .append(contextHash).append("|").append(task.hashCode())
                    .append("|error|").append(task.getTarget().toDisplayName())
                    .append("|").append(task.getType()).append("|").append(task.toString()).append("|")
                    .append(code).append("|").append(msg).toString());
        }
        // The error data is forwarded but not logged.
        super.onError(code, msg, data);
    }
}
