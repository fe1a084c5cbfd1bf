/*
 * Re-runs message data initialization for the bound identifier on every task, then passes control
 * to the next handler in the chain.
 */
package com.taobao.message.platform.task.action;

import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.platform.init.MessageDataInit;

public class SyncRefreshActionHandler implements TaskHandler {

    /**
     * Identifier passed to MessageDataInit.init on each execution.
     */
    private String mIdentifity;

    public SyncRefreshActionHandler(String identifity) {
        mIdentifity = identifity;
    }

    @Override
    public void execute(Task task, TaskObserver observer, ExecuteContext executeContext,
                        CallContext callContext) {
        if(task.getData() != null && task.getData() instanceof Integer) {
            // 无需处理
        }
        // init is called before next, so the rest of the chain starts only after init returns.
        MessageDataInit.init(mIdentifity, true, 1);
        executeContext.next(observer);
    }
}
