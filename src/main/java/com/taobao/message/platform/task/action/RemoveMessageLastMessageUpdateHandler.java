/*
 * After messages are deleted, refreshes a session node's last-message fields from what remains in
 * the local store. The check call admits only session nodes. Action proceeds only when the changed
 * data holds a content node whose entity is a SessionModel and the task carries a content list. It
 * then queries the message data source for one message of that session and writes its send time,
 * summary and status into the node, also updating the session data. It records the changed local
 * and session data in the change recorder.
 */
package com.taobao.message.platform.task.action;

import app.pair.ObjectPair;
import app.image.ImageUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.check.NodeCheckable;
import com.taobao.message.msgboxtree.engine.operator.ActionHandler;
import com.taobao.message.msgboxtree.engine.operator.data.NodeChangedData;
import com.taobao.message.msgboxtree.task.event.data.EventNodeData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.msgboxtree.util.PropertyKey;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.platform.task.compute.content.LastMessageSessionUpdateHandler;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.MessageDatasource;
import com.taobao.message.ripple.datasource.dataobject.MessageQueryResult;
import com.taobao.message.ripple.udm.DirectionEnum;

import java.util.Map;

/**
 * Description：删除消息后更新lastMessage内容
 */
public class RemoveMessageLastMessageUpdateHandler extends ActionHandler<EventNodeData<MessageModel>, NodeChangedData,
        NodeChangedData> implements NodeCheckable {

    @Override
    public boolean check(Node inputNode, Task task) {
        return inputNode.isSessionNode();
    }

    private static final String TAG = "RemoveMessage";

    @Override
    public ObjectPair action(Task<EventNodeData<MessageModel>> task, ExecuteStore executeStore,
                                                                              NodeChangedData nodeChangedData,
                                                                              DataInfo info,
                                                           CallContext callContext) {
        // Each missing piece returns the input unchanged rather than failing, so incomplete or
        // non-session changes pass straight through.
        if(nodeChangedData == null || nodeChangedData.getContentNode() == null || nodeChangedData.getContentNode().getEntityData() == null) {
            return new ObjectPair(nodeChangedData,info);
        }
        if(!(nodeChangedData.getContentNode().getEntityData() instanceof SessionModel)) {
            return new ObjectPair(nodeChangedData,info);
        }
        if(task.getData() == null || task.getData().getContentList() == null ) {
            return new ObjectPair(nodeChangedData,info);
        }
        SessionModel sessionModel = (SessionModel) nodeChangedData.getContentNode().getEntityData();
        task.getData().getContentList();

        // The sample model with send time -1 is the query anchor; with direction NEW and a limit
        // of 1, at most one message is expected back.
        MessageModel sampleModel = new MessageModel();
        sampleModel.setSendTime(-1L);
        MessageQueryResult actualQueryResult = DataSourceManager.getInstance().get(MessageDatasource.class, callContext.getIdentifier())
                .getMessages(sessionModel.getSessionCode(), sampleModel, DirectionEnum.NEW, 1, callContext);
        ImUtils.log3(4,TAG, actualQueryResult.toString());
        // Exactly one result means a message remains, and its values become the session's new
        // last-message fields.
        if(actualQueryResult.getMessages()!= null && actualQueryResult.getMessages().size()  == 1) {
            long newLastMsgSendTime = ((MessageModel) actualQueryResult.getMessages().get(0)).getSendTime();
            String newLastMsgDesc = ((MessageModel) actualQueryResult.getMessages().get(0)).getSummary();
            // Both keys use type 1 and are written into whatever map ImageUtils.getDataMap returns
            // for that type; the time is stored as a decimal string, so 123 becomes "123".
            PropertyKey propertyLastMsgTimeKey = new PropertyKey(1,"lastMsgTime");
            PropertyKey propertyLastMsgDescKey = new PropertyKey(1,"lastMsgSummry");
            Map timeMap = ImageUtils.getDataMap(nodeChangedData.getContentNode(), propertyLastMsgTimeKey.getType());
            if(timeMap != null) {
                timeMap.put(propertyLastMsgTimeKey.getKey(), String.valueOf(newLastMsgSendTime));
            }
            // A null summary becomes an empty string in the node's map, while sessionData below
            // receives the raw value, which may be null.
            String localDesc = newLastMsgDesc == null ? "" : newLastMsgDesc;
            Map descMap = ImageUtils.getDataMap(nodeChangedData.getContentNode(), propertyLastMsgDescKey.getType());
            if(descMap != null) {
                descMap.put(propertyLastMsgDescKey.getKey(), localDesc);
            }
            ImageUtils.putProperty(nodeChangedData.getContentNode(), LastMessageSessionUpdateHandler.LOCAL_KEY_LAST_MSG_STATUS, String.valueOf(((MessageModel) actualQueryResult.getMessages().get(0)).getStatus()));
            Map<String, Object> changeRecoder = nodeChangedData.getChangedRecoder().getChangedMap();

            // Session data is updated in place with content, lastMessageTime and lastMessageDelete
            // set to "1"; a null map skips these writes but not the recorder step.
            Map<String, String> sessionData = sessionModel.getSessionData();
            if(sessionData!=null){
                sessionData.put("content",newLastMsgDesc);
                sessionData.put("lastMessageTime",String.valueOf(newLastMsgSendTime));
                sessionData.put("lastMessageDelete","1");
            }
            // localData and sessionData are recorded only when both the recorder and the node's
            // local data exist, and sessionData may be null at this point.
            if (changeRecoder != null && nodeChangedData.getContentNode().getLocalData() != null) {
                changeRecoder.put("localData", nodeChangedData.getContentNode().getLocalData());
                changeRecoder.put("sessionData",sessionData);
            }

        } else if(actualQueryResult.getMessages()!= null && actualQueryResult.getMessages().isEmpty()) {
            // No message remains, so the last-message status is set to "0" while time and summary
            // keep their old values, and only localData is recorded.
            ImageUtils.putProperty(nodeChangedData.getContentNode(), LastMessageSessionUpdateHandler.LOCAL_KEY_LAST_MSG_STATUS, String.valueOf(0));
            Map<String, Object> changeRecoder = nodeChangedData.getChangedRecoder().getChangedMap();

            if (changeRecoder != null && nodeChangedData.getContentNode().getLocalData() != null) {
                changeRecoder.put("localData", nodeChangedData.getContentNode().getLocalData());

            }
        }

        // A null message list, or more than one result, falls through without any change to the
        // node.
        return new ObjectPair(nodeChangedData,info);
    }
}
