/*
 * Deletes messages on the server after a removal event reaches a session node. The check call
 * admits only session nodes. When the event type is 2, action takes the task's message list and
 * groups the messages by session code. It converts session and message codes to server ids and
 * sends one asynchronous delete request per session. The requests are not awaited: both listener
 * callbacks are empty, and the node and data info are returned at once.
 */
package com.taobao.message.platform.task.action;

import app.pair.ObjectPair;

import com.alibaba.fastjson.JSON;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.code.MessageCodeConverter;
import com.taobao.message.common.code.SessionCodeConverter;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.network.ConnectionAdapterManager;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.check.NodeCheckable;
import com.taobao.message.msgboxtree.engine.operator.ActionHandler;
import com.taobao.message.msgboxtree.task.event.data.EventNodeData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.platform.mtop.deletemessage.MtopImbaReceiverUserMessageServericeDeleteMessageRequest;
import com.taobao.message.platform.mtop.deletemessage.MtopImbaReceiverUserMessageServericeDeleteMessageResponse;
import com.taobao.tao.remotebusiness.IRemoteListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.util.MtopConvert;

/**
 * Description：远端删除消息
 */
public class RemoteMessageRemoveTaskHandler extends ActionHandler<EventNodeData<MessageModel>, ContentNode,
        ContentNode> implements NodeCheckable {

    private static final String TAG = "RemoteMessageRemove";

    @Override
    public boolean check(Node inputNode, Task task) {
        return inputNode.isSessionNode();
    }

    @Override
    public ObjectPair action(Task<EventNodeData<MessageModel>> task, ExecuteStore executeStore,
                                                ContentNode node,DataInfo info, CallContext callContext) {
        EventNodeData<MessageModel> eventNodeData = task.getData();
        if(eventNodeData.getType() == 2) {
            List<MessageModel> messageModelList = eventNodeData.getContentList();
            if(messageModelList != null && !messageModelList.isEmpty()) {
                // Yields a map from server session id to a JSON array of message ids, so messages
                // spread over two sessions produce two requests.
                Map<String, String> sendData = getRemoteRequestParam(messageModelList);
                if(sendData != null && !sendData.isEmpty())
                {
                    Iterator<Map.Entry<String, String>> iter = sendData.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, String> d= iter.next();
                        // Each entry starts its own network request; the order follows HashMap
                        // iteration and is not fixed.
                        deleteMessageRemote(d.getKey(),d.getValue());
                    }
                }

            }
        }
        return new ObjectPair(node,info);
    }

    /**
     * Builds the delete request from the session id and the JSON id array, converts it with
     * MtopConvert, and sends it asynchronously over the connection that ConnectionAdapterManager
     * returns for key 1.
     */
    private void deleteMessageRemote(String sessionId, String messageIds) {
        final MtopImbaReceiverUserMessageServericeDeleteMessageRequest request = new
                MtopImbaReceiverUserMessageServericeDeleteMessageRequest();
        request.setSessionId(sessionId);
        request.setMessageIds(messageIds);
        ConnectionAdapterManager.instance()
                .getConnection(1)
                .asyncRequest(MtopConvert.inputDoToMtopRequest(request),
                MtopImbaReceiverUserMessageServericeDeleteMessageResponse.class,
                new IRemoteListener() {
                    // Both callbacks are empty, so a failed remote delete is neither retried nor
                    // reported back to the task.
                    @Override
                    public void onError(int id, final MtopResponse response, Object handler) {
                    }

                    @Override
                    public void onSuccess(int id, MtopResponse response, BaseOutDo outDo, Object handler) {
                    }
                });
    }

    /**
     * 按会话分组，把消息code转换成服务端的会话id与消息id列表
     */
    private Map<String,String> getRemoteRequestParam(List<MessageModel> messageModels) {
        // Groups message codes under their session code; the HashSet drops a message code that
        // appears twice for the same session, based on Code's equals and hashCode.
        Map<Code, Set<Code>> map = new HashMap<>();//会话与消息的map
        for(MessageModel model : messageModels) {
            if(map.containsKey(model.getSessionCode())) {
                map.get(model.getSessionCode()).add(model.getMessageCode());
            } else {
                Set<Code> codes = new HashSet<>();
                map.put(model.getSessionCode(), codes);
                codes.add(model.getMessageCode());
            }
        }
        Map<String,String> reqMap = new HashMap<>();
        for(Map.Entry<Code, Set<Code>> entry : map.entrySet()) {
            Set<String> messageIdSet = new HashSet<>();
            for(Code q : entry.getValue() ) {
                // Codes the converter maps to null are dropped; if every code of a session maps to
                // null, the session still gets an entry whose value is an empty array, "[]".
                String id = MessageCodeConverter.getMessageId(q);
                if(id != null) {
                    messageIdSet.add(id);
                }
            }
            String str = convertMessagesToIds(messageIdSet);
            // If two session codes convert to the same server id, the later put replaces the
            // earlier entry in the map.
            reqMap.put(SessionCodeConverter.getSessionId(entry.getKey()),str);
        }
        return reqMap;
    }

    /**
     * Serializes the id set with fastjson as a JSON array in set iteration order, for example ids
     * a and b give ["a","b"] or ["b","a"].
     */
    private String convertMessagesToIds(Set<String> messageIdSet) {
        return JSON.toJSONString(messageIdSet);
    }
}
