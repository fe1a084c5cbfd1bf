/*
 * Puts a no-op step into the handler chain. It hands control to the next handler with an observer
 * whose onCompleted, onError and onData methods are all empty. As a result, whatever the later
 * handlers emit is dropped, and the callback passed to execute is never called from here.
 */
package com.taobao.message.msgboxtree.task.action.feature;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.tree.ContentNode;

public class BaseRemoteFetchHandler implements TaskHandler<Object, ContentNode> {
    @Override
    public void execute(Task<Object> task, TaskObserver<ContentNode> callback, ExecuteContext context, final CallContext callContext) {
        context.next(new TaskObserver<ContentNode>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String errorCode, String errorMsg, Object data) {

            }

            @Override
            public void onData(ContentNode data, DataInfo dataInfo) {

            }
        });
    }
}
