// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// writes the newest message of a task's messages into its session node: the time, summary and
// status in the local data (lastMsgTime, lastMsgSummry, lastMsgStatus) and the summary and time in
// the session data, when that message is newer than the one the session shows.
package com.taobao.message.platform.task.compute.content;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.check.NodeCheckable;
import com.taobao.message.msgboxtree.engine.operator.ActionHandler;
import com.taobao.message.msgboxtree.engine.operator.data.NodeChangedData;
import com.taobao.message.msgboxtree.task.event.data.EventNodeData;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.msgboxtree.util.PropertyKey;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.platform.task.compute.SessionNodes;

import java.util.Map;

public class LastMessageSessionUpdateHandler<TD> extends ActionHandler<TD, NodeChangedData, NodeChangedData>
        implements NodeCheckable {

    public static final PropertyKey LOCAL_KEY_LAST_MSG_TIME = new PropertyKey(PropertyKey.TYPE_LOCAL_DATA, "lastMsgTime");
    public static final PropertyKey LOCAL_KEY_LAST_MSG_SUMMRY = new PropertyKey(PropertyKey.TYPE_LOCAL_DATA, "lastMsgSummry");
    public static final PropertyKey LOCAL_KEY_LAST_MSG_STATUS = new PropertyKey(PropertyKey.TYPE_LOCAL_DATA, "lastMsgStatus");

    @Override
    public boolean check(Node node, Task task) {
        return node.isSessionNode();
    }

    @Override
    public ObjectPair<NodeChangedData, DataInfo> action(Task<TD> task, ExecuteStore executeStore, NodeChangedData data,
            DataInfo dataInfo, CallContext callContext) {
        SessionModel session = SessionNodes.session(data);
        MessageModel newest = newestMessage(task.getData());
        if (session == null || newest == null) {
            return new ObjectPair<>(data, dataInfo);
        }
        Map<String, String> local = SessionNodes.dataMap(session, LOCAL_KEY_LAST_MSG_TIME);
        if (ValueUtil.getLong(local, LOCAL_KEY_LAST_MSG_TIME.getKey(), -1L) > newest.getSendTime()) {
            return new ObjectPair<>(data, dataInfo);
        }
        String summary = newest.getSummary() == null ? "" : newest.getSummary();
        local.put(LOCAL_KEY_LAST_MSG_TIME.getKey(), String.valueOf(newest.getSendTime()));
        local.put(LOCAL_KEY_LAST_MSG_SUMMRY.getKey(), summary);
        local.put(LOCAL_KEY_LAST_MSG_STATUS.getKey(), String.valueOf(newest.getStatus()));
        Map<String, String> sessionData = SessionNodes.dataMap(session, new PropertyKey("content"));
        sessionData.put("content", summary);
        sessionData.put("lastMessageTime", String.valueOf(newest.getSendTime()));
        SessionNodes.recordChange(data, "localData", local);
        SessionNodes.recordChange(data, "sessionData", sessionData);
        return new ObjectPair<>(data, dataInfo);
    }

    private static MessageModel newestMessage(Object taskData) {
        if (!(taskData instanceof EventNodeData) || ((EventNodeData<?>) taskData).getContentList() == null) {
            return null;
        }
        MessageModel newest = null;
        for (Object item : ((EventNodeData<?>) taskData).getContentList()) {
            if (item instanceof MessageModel
                    && (newest == null || ((MessageModel) item).getSendTime() > newest.getSendTime())) {
                newest = (MessageModel) item;
            }
        }
        return newest;
    }
}
