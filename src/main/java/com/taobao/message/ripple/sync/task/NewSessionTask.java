/*
 * Saves one session from a sync payload into the current account's SessionDatasource. It then
 * reads the session back by its code and posts an update event carrying the stored row. The task
 * completes only when the write succeeds and the read-back finds exactly one session. Otherwise it
 * reports an error, or throws in debug builds when the read-back count is wrong.
 */
package com.taobao.message.ripple.sync.task;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.util.Env;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.ripple.datasource.dataobject.DBDataResult;
import com.taobao.message.sync.common.TaskContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 新会话
 */

public class NewSessionTask extends BaseMessageSyncTask {

    @Override
    public void execute(TaskContext taskContext) {
        Object protocolContnet = data.bodyEntity;
        SessionModel sessionModel = null;
        // A body that is not a SessionModel leaves sessionModel null, and the task ends in
        // onError.
        if (protocolContnet instanceof SessionModel) {
            sessionModel = (SessionModel) protocolContnet;
        }
        if (sessionModel != null) {
            String identifier = ConfigManager.getInstance().getLoginAdapter().getIdentifier();
            List<SessionModel> sessionModelList = new ArrayList<>();
            sessionModelList.add(sessionModel);
            CallContext callContext = CallContext.obtain(identifier);
            if (DataSourceManager.getInstance().get(SessionDatasource.class, identifier) == null) {
                taskContext.onError();
                return;
            }
            // Written with the flag set to false. A null result or one without success fails the
            // task.
            DBDataResult dbDataResult = DataSourceManager.getInstance().get(SessionDatasource.class, identifier).addSessions(sessionModelList, false, callContext);
            if (dbDataResult != null && dbDataResult.success) {
                // Each saved session's code is collected so the stored state can be re-queried.
                // The list holds one code, because only one session is saved.
                List<Code> code = new ArrayList<>();
                for (SessionModel s : sessionModelList) {
                    code.add(s.getSessionCode());
                }
                List<SessionModel> resultList = DataSourceManager.getInstance().get(SessionDatasource.class, identifier).getSessionsWithCodeList(code,callContext);
                // Exactly one match is required. Zero matches, several matches or a null list all
                // count as failure.
                if (resultList != null && resultList.size() == 1) {
                    Event event = new Event();
                    event.type = EventType.SessionChangedTypeUpdate.name();
                    event.name = "updateSessionFromSync";
                    // The event carries the re-queried stored row rather than the incoming model,
                    // so listeners see whatever the datasource kept after the write.
                    event.content = resultList.get(0);
                    DataSourceManager.getInstance().get(SessionDatasource.class, identifier).postEvent(event);
                    taskContext.onComplete();
                } else {
                    // In debug builds, a wrong read-back count throws IllegalStateException with
                    // the query result, so onError is not reached.
                    if (Env.isDebug()) {
                        throw new IllegalStateException("query session = "+ (resultList == null?"null":resultList.toString()));
                    }
                    taskContext.onError();
                }
            } else {
                taskContext.onError();
            }
        } else {
            taskContext.onError();
        }

    }

}
