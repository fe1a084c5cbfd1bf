/*
 * Runs the rest of the task chain, then strips initialization messages from each list of content
 * nodes it returns. A node is dropped when it is a message node whose entity is a MessageModel
 * with status 1; all other nodes keep their order. Completion and errors are passed through
 * untouched, and every callback is skipped when the caller's observer is null.
 */
package com.taobao.message.platform.task.action;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.task.action.data.ListData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 判断是否是初始化消息
 */
public class CheckMessageStatusTaskHandler implements TaskHandler<ListData, List<ContentNode>> {

    @Override
    public void execute(Task<ListData> task,final TaskObserver<List<ContentNode>> observer,
                        ExecuteContext context, CallContext callContext) {

        context.next(new TaskObserver<List<ContentNode>>() {
            @Override
            public void onCompleted() {
                if(observer != null){
                    observer.onCompleted();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg, Object o) {
                if(observer != null){
                    observer.onError(errorCode, errorMsg, o);
                }
            }

            @Override
            public void onData(List<ContentNode> contentNodes, DataInfo dataInfo) {
                if(observer != null){
                    // Filtering runs once per onData call, and only when there is an observer to
                    // receive the result.
                    observer.onData(filterMessageContentNode(contentNodes), dataInfo);
                }
            }
        });
    }

    /**
     * A non-empty input produces a new list; a null or empty input is returned as the same
     * reference.
     */
    private List<ContentNode> filterMessageContentNode(List<ContentNode> data) {//过滤掉初始化消息
        if(data != null && !data.isEmpty()) {
            List<ContentNode> nodes = new ArrayList<>();
            for (ContentNode contentNode : data) {
                // Non-message nodes and message nodes with no entity are always kept; only the
                // status test below can drop a node.
                if(contentNode.isMessageNode() && contentNode.getEntityData() != null) {
                    // For example, [A: message, status 1; B: message, status 0; C: non-message]
                    // becomes [B, C].
                    if (contentNode.getEntityData() instanceof MessageModel &&
                            ((MessageModel) contentNode.getEntityData()).getStatus() == 1) continue;
                }
                nodes.add(contentNode);
            }
            return nodes;
        }
        return data;
    }

}
