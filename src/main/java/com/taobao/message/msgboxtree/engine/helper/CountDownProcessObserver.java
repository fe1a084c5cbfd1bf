/*
 * Counts outstanding callbacks and forwards a single completion or error to the wrapped observer
 * once one more completion or error has arrived than increment was called. Callers bump the count
 * with increment before starting each extra branch, and every branch later reports through
 * onCompleted or onError, both of which funnel into decrement. An error from any branch is
 * remembered, so the final report is an error carrying the last recorded code, message and
 * context.
 */
package com.taobao.message.msgboxtree.engine.helper;

import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskObserver;

public class CountDownProcessObserver<T> extends ProcessObserver<T> {

    private String errCode;
    private String errMsg;
    private Object errObj;

    /**
     * Starts at zero, so with no increment the first callback already drives it to -1 and fires;
     * after two increments, three callbacks go 1, 0, -1.
     */
    private volatile int count = 0;

    /**
     * Sticky: once any branch fails, the final signal becomes onError even if later branches
     * complete.
     */
    private boolean hasError = false;

    public CountDownProcessObserver(Task task, TaskObserver observer, ExecuteContext executeContext, CallContext callContext) {
        super(task, observer, executeContext, callContext);
    }

    private synchronized void decrement(){
        --count;
        // Fires only when the count drops below zero and an observer is attached.
        if(count < 0 && getObserver() != null) {
            if (hasError){
                super.onError(errCode, errMsg, errObj);
                return;
            }
            super.onCompleted();
        }
    }

    public synchronized void increment(){
        ++count;
    }

    @Override
    public synchronized void onCompleted() {
        decrement();
    }

    @Override
    public synchronized void onError(String errorCode, String errorInfo, Object context) {
        hasError = true;
        errCode = errorCode;
        errMsg = errorInfo;
        errObj = context;
        decrement();
    }
}
