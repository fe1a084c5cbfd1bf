/*
 * Second step of the unread-session load chain. It looks up the TreeEngine registered under the
 * provider's identifier and runs task 10008 with the code from LoadingResultListener and a fresh
 * ListData, reporting to an UnreadSessionObserver.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.core.Module;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TreeEngine;
import com.taobao.message.msgboxtree.task.action.data.ListData;

class UnreadSessionLoadTask extends BaseMsgRunnable {
    final LoadingResultListener parent;
    final Code code;

    public UnreadSessionLoadTask(LoadingResultListener parent, Code code) {
        this.parent = parent;
        this.code = code;
    }

    @Override
    public void execute() {
        TreeEngine engine = (TreeEngine) Module.getInstance().get(TreeEngine.class, NodeDataProvider.getIdentifier(parent.provider));
        // Without an engine nothing runs, no callback reaches the caller's listener, and the
        // provider's loading flag is not cleared here.
        if (engine != null) {
            ListData listData = new ListData();
            engine.execute(Task.obtain(10008, code, listData), new UnreadSessionObserver(this), CallContext.obtain(NodeDataProvider.getIdentifier(parent.provider)));
        }
    }
}
