/*
 * Lets a task continue down the chain only when message data is usable for the caller's
 * identifier. It rejects an empty identifier outright, and reports error "-1" when the readiness
 * checker says ready but message data init has not succeeded. Otherwise it hands control to the
 * next handler and relays that handler's callbacks to the caller's observer.
 */
package com.taobao.message.platform.task.action;

import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.platform.init.MessageDataInit;

/**
 * 检查Message表创建
 */
public class CheckMessageDataInitTaskHandler implements TaskHandler {

    @Override
    public void execute(Task task, final TaskObserver observer,
                        ExecuteContext context, CallContext callContext) {
        // TextUtils.isEmpty treats both null and "" as missing; this path throws instead of
        // reporting through the observer.
        if(TextUtils.isEmpty(callContext.getIdentifier())){
            throw new IllegalStateException("task = "+task+"; callContext.getIdentifier is null");
        }
        // Both conditions must hold to stop here; if the readiness checker reports not ready, the
        // chain continues even when init has not succeeded.
        if(ImReadinessChecker.isReady(callContext.getIdentifier()) && !MessageDataInit.isInitSuccess(callContext.getIdentifier())){
            //证明数据库未创建好，不进行下面流程
            if(observer != null){
                // The call context is passed as the error's extra object, and nothing after this
                // point runs.
                observer.onError("-1", "MessageDataInit error", callContext);
            }
            return;
        }

        // The wrapper only adds a null test on the caller's observer; each callback is forwarded
        // unchanged.
        context.next(new TaskObserver() {
            @Override
            public void onCompleted() {
                if(observer != null){
                    observer.onCompleted();
                }
            }

            @Override
            public void onData(Object o, DataInfo dataInfo) {
                if(observer != null){
                    observer.onData(o, dataInfo);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg, Object o) {
                if(observer != null){
                    observer.onError(errorCode, errorMsg, o);
                }
            }
        });
    }
}
