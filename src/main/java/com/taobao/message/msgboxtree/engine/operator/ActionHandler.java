/*
 * Base for one-to-one transform steps: it asks the execution context to run the next step and
 * wraps the result stream so each item is turned by action into a new value with its DataInfo.
 * Errors and completion pass through unchanged. Subclasses only supply action, which also receives
 * the task, the context's store and the call context.
 */
package com.taobao.message.msgboxtree.engine.operator;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;

public abstract class ActionHandler<TD, DIST, SRC>
    implements TaskHandler<TD, DIST> {

    @Override
    public void execute(Task<TD> task, TaskObserver<DIST> observer,
                           final ExecuteContext context, final CallContext callContext) {
        context.next(new TaskObserver<SRC>() {
            @Override
            public void onData(SRC data, DataInfo dataInfo) {
                // action is invoked only when someone is listening downstream; with a null
                // observer items are dropped without being converted.
                if(observer != null) {
                    ObjectPair<DIST, DataInfo> pair = ActionHandler.this.action(task, context.getStore(), data, dataInfo, callContext);
                    // A subclass must always return a pair, though the pair's value may be null; a
                    // null pair is rejected with an IllegalArgumentException thrown inside the
                    // upstream onData.
                    if(pair == null) {
                        throw new IllegalArgumentException("pair: null.");
                    }
                    observer.onData(pair.first, pair.second);
                }
            }

            @Override
            public void onError(String errorCode, String errorInfo, Object context) {
                if(observer != null) {
                    observer.onError(errorCode, errorInfo, context);
                }
            }

            @Override
            public void onCompleted() {
                if(observer != null) {
                    observer.onCompleted();
                }
            }
        });
    }

    /**
     * Runs once per upstream item and decides both the emitted value and the DataInfo passed along
     * with it.
     */
    public abstract ObjectPair<DIST, DataInfo> action(Task<TD> task, ExecuteStore executeStore, SRC data, DataInfo dataInfo, CallContext callContext);
}
