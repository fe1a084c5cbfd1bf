// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// clears a session's remind value and empties its conversation: the last message summary becomes
// "" and the session data marks its last message deleted.
package com.taobao.message.platform.task.compute.remind;

import com.taobao.message.msgboxtree.engine.operator.data.NodeChangedData;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.platform.task.compute.SessionNodes;
import com.taobao.message.platform.task.compute.content.LastMessageSessionUpdateHandler;

import java.util.Map;

public class RemindValueClearAndDeleteConversationHandler<TD> extends RemindValueClearHandler<TD> {

    public RemindValueClearAndDeleteConversationHandler(String remindKey, String changedKey) {
        super(remindKey, changedKey);
    }

    @Override
    protected void clear(SessionModel session, NodeChangedData data) {
        super.clear(session, data);
        Map<String, String> local = SessionNodes.dataMap(session, LastMessageSessionUpdateHandler.LOCAL_KEY_LAST_MSG_SUMMRY);
        local.put(LastMessageSessionUpdateHandler.LOCAL_KEY_LAST_MSG_SUMMRY.getKey(), "");
        Map<String, String> sessionData = SessionNodes.dataMap(session, new com.taobao.message.msgboxtree.util.PropertyKey("content"));
        sessionData.put("content", "");
        sessionData.put("lastMessageDelete", "1");
        SessionNodes.recordChange(data, "localData", local);
        SessionNodes.recordChange(data, "sessionData", sessionData);
    }
}
