/*
 * Lets the handler chain run only once per task target. The first execution marks the target in
 * the execute store and passes control on through context.next, forwarding every callback to the
 * caller's observer. Later executions for the same target only signal completion, with no data.
 */
package com.taobao.message.msgboxtree.task.action;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;

/**
 *
 * only enable one handler run, others will return empty result directly
 *
 */
public class RunOnceTaskHandler implements TaskHandler{

    private final static String IS_RUN_ONCE = "isRunOnce";

    @Override
    public void execute(final Task task, final TaskObserver observer, ExecuteContext context, CallContext callContext) {
        Boolean isRunOnce = (Boolean) context.getStore().get(task.getTarget(), IS_RUN_ONCE);
        // A null entry means this target has not run yet; only an explicit true short-circuits.
        if(isRunOnce != null && isRunOnce == true) {
            if (observer != null) {
                observer.onCompleted();
            }
            return;
        }
        // The flag is set before next is called, so a re-entrant execution for this target during
        // the downstream run also completes empty.
        context.getStore().put(task.getTarget(), IS_RUN_ONCE, true);
        context.next(new TaskObserver<Object>() {
            @Override
            public void onCompleted() {
                if(observer != null){
                    observer.onCompleted();
                }
            }

            @Override
            public void onData(Object data, DataInfo dataInfo) {
                if(observer != null){
                    observer.onData(data, dataInfo);
                }
            }

            @Override
            public void onError(String code, String message, Object dataInfo) {
                if(observer != null){
                    observer.onError(code, message, dataInfo);
                }
            }
        });
    }

}
