/*
 * Records the peer's read position on a session. It finds the session whose code is the body's sid
 * and writes the body's offset as a string under the "receiveOffset" ext key. It then saves the
 * session back through SessionDatasource.addSessions. The task completes only when that write
 * succeeds; a wrong body type, a missing session or a failed write ends in onError.
 */
package com.taobao.message.ripple.sync.task;

import com.taobao.message.common.code.Code;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.ripple.datasource.dataobject.DBDataResult;
import com.taobao.message.ripple.protocol.body.UpdateReceiveMessageReadStatusBody;
import com.taobao.message.sync.common.TaskContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 对方已读
 */

public class UpdateReceiveMessageReadStatusTask extends BaseMessageSyncTask {
    @Override
    public void execute(TaskContext taskContext) {
        // The instanceof test also rejects a null bodyEntity, so a missing body fails the task.
        if (data != null && data.bodyEntity instanceof UpdateReceiveMessageReadStatusBody) {
            String identifier = ConfigManager.getInstance().getLoginAdapter().getIdentifier();
            SessionDatasource sessionDatasource = DataSourceManager.getInstance().get(SessionDatasource.class, identifier);
            List<Code> codeList = new ArrayList<>();
            codeList.add(new Code(((UpdateReceiveMessageReadStatusBody)data.bodyEntity).sid));
            List<SessionModel> sessionModels =  sessionDatasource.getSessionsWithCodeList(codeList, null);
            if (sessionModels != null && !sessionModels.isEmpty()) {
                // Only the first returned session receives the offset, but the whole returned list
                // is passed to addSessions.
                SessionModel sessionModel = sessionModels.get(0);
                Map<String, String> ext = sessionModel.getExt();
                if (ext == null) {
                    ext = new HashMap<>();
                    sessionModel.setExt(ext);
                }
                // The offset is stored as its decimal string, so an offset of 42 is saved as
                // "receiveOffset" -> "42".
                ext.put(getOffsetKey(), String.valueOf(((UpdateReceiveMessageReadStatusBody)data.bodyEntity).offset));
                // Written with the flag set to true and a null call context. This is the step that
                // persists the ext change.
                DBDataResult dbDataResult =  sessionDatasource.addSessions(sessionModels,true,null);
                if (dbDataResult != null && dbDataResult.success) {
                    taskContext.onComplete();
                } else {
                    taskContext.onError();
                }
            } else {
                taskContext.onError();
            }
        } else {
            taskContext.onError();
        }

    }

    /**
     * Public and non-final, so a subclass can override it to store the offset under a different
     * ext key.
     */
    public String getOffsetKey() {
        return "receiveOffset";
    }
}
