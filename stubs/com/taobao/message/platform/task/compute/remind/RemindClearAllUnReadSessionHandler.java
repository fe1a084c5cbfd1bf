// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// clears the remind value of every unread session of the list the rest of the chain gives: each
// session's count becomes 0 and the remind key of its session data "0", and the cleared sessions
// are saved.
package com.taobao.message.platform.task.compute.remind;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.core.Module;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.repository.SessionRepository;
import com.taobao.message.msgboxtree.task.action.data.ListResult;
import com.taobao.message.orm_common.model.SessionModel;

import java.util.ArrayList;
import java.util.List;

public class RemindClearAllUnReadSessionHandler implements TaskHandler<Object, ListResult> {
    private final String remindKey;
    private final String changedKey;

    public RemindClearAllUnReadSessionHandler(String remindKey, String changedKey) {
        this.remindKey = remindKey;
        this.changedKey = changedKey;
    }

    @Override
    public void execute(Task<Object> task, TaskObserver<ListResult> observer, ExecuteContext context,
            CallContext callContext) {
        context.next(new TaskObserver<ListResult>() {
            @Override
            public void onData(ListResult data, DataInfo dataInfo) {
                List<SessionModel> cleared = new ArrayList<>();
                if (data != null && data.getData() != null) {
                    for (Object item : data.getData()) {
                        if (item instanceof SessionModel) {
                            SessionModel session = (SessionModel) item;
                            Long unread = session.getNonReadNumber();
                            if (unread != null && unread > 0) {
                                session.setNonReadNumber(0L);
                                if (session.getSessionData() != null && session.getSessionData().containsKey(remindKey)) {
                                    session.getSessionData().put(remindKey, "0");
                                }
                                cleared.add(session);
                            }
                        }
                    }
                }
                SessionRepository repository = callContext == null ? null
                        : Module.getInstance().get(SessionRepository.class, callContext.getIdentifier());
                if (repository != null && !cleared.isEmpty()) {
                    repository.save(cleared);
                }
                if (observer != null) {
                    observer.onData(data, dataInfo);
                }
            }

            @Override
            public void onCompleted() {
                if (observer != null) {
                    observer.onCompleted();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, Object extraData) {
                if (observer != null) {
                    observer.onError(errorCode, errorMessage, extraData);
                }
            }
        });
    }
}
