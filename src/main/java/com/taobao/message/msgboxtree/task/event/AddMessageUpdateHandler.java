/*
 * Runs the rest of the handler chain, then starts a follow-up task: the wrapping observer passed
 * to context.next first forwards each downstream result to the caller. It then builds a type-2
 * EventNodeData and invokes task code 10002 on the same tree and target. The event's content is
 * the downstream result when every returned node is a MessageModel, and otherwise the messages
 * carried in the original AddMessageData.
 */
package com.taobao.message.msgboxtree.task.event;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.SafeTaskObserver;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.task.action.data.AddMessageData;
import com.taobao.message.msgboxtree.task.event.data.EventNodeData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到MSgAdd事件之后，执行UpdateSession事件
 *
 */
public class AddMessageUpdateHandler implements TaskHandler<AddMessageData,List<ContentNode>> {

    @Override
    public void execute(final Task<AddMessageData> task, final TaskObserver<List<ContentNode>> taskObserver,final ExecuteContext context,final CallContext callContext) {
        context.next(new SafeTaskObserver<List<ContentNode>>(taskObserver){

            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void onError(String code, String info, Object reference) {

                super.onError(code, info, reference);
            }

            @Override
            public void onData(List<ContentNode> data, DataInfo dataInfo) {
                // The caller receives the result before the follow-up task is built and started.
                super.onData(data, dataInfo);

                EventNodeData node = new EventNodeData();
                // Type 2 is the only value the check(Task) methods of the Event handlers in this
                // package accept.
                node.setType(2);
                List<MessageModel> messageList = extractMessageList(data);
                // Falls back to the task's own messages when the result is null or empty, or when
                // it contains any non-message node.
                if(messageList == null || messageList.isEmpty()){
                    node.setContentList(task.getData().getMessages());
                } else {
                    node.setContentList(messageList);
                }
                Task<EventNodeData> updateSessionTask = Task.obtain(10002,task.getTree(),task.getTarget(),node);
                // This observer is not built from taskObserver, so nothing from task 10002 is sent
                // to this handler's caller.
                context.invoke(updateSessionTask,new SafeTaskObserver(null),callContext);
            }
        });
    }

    public static List extractMessageList(List list){
        return extractMessages(list);
    }

    /**
     * All or nothing: [msgA, msgB] gives a two-element list, while [msgA, otherNode] gives null as
     * soon as otherNode is reached. A null or empty input also gives null.
     */
    private static List<MessageModel> extractMessages(List<ContentNode> list){
        if(list == null || list.isEmpty()){
            return null;
        }
        List<MessageModel> messageModels = new ArrayList<>(list.size());
        for(ContentNode node : list){
            if(node instanceof MessageModel){
                messageModels.add((MessageModel) node);
            } else {
                return null;
            }
        }
        return messageModels;
    }
}
