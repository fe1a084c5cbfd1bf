/*
 * Collects the session models that the unread-session tree task streams through onData. On
 * completion it posts them as one session-update event on the provider's event channel, then
 * reports success to the caller's listener. Errors go straight to that listener, and no event is
 * posted.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.core.Module;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.orm_common.model.SessionModel;

import java.util.ArrayList;
import java.util.List;

class UnreadSessionObserver implements TaskObserver<List<SessionModel>> {
    final UnreadSessionLoadTask task;
    /**
     * Starts empty and grows across onData calls; null batches are skipped.
     */
    List<SessionModel> unreadSessionList;
    public UnreadSessionObserver(UnreadSessionLoadTask task) {
        this.task = task;
        unreadSessionList = new ArrayList<>();
    }

    @Override
    public void onCompleted() {
        // With no sessions collected, the listener still gets onSuccess but no event is posted, so
        // subscribers only hear of non-empty changes.
        if(unreadSessionList == null || unreadSessionList.isEmpty()){
            if (task.parent.listener != null) {
                task.parent.listener.onSuccess(null, null);
            }
            return;
        }
        Event event = new Event();
        event.type = EventType.SessionChangedTypeUpdate.name();
        event.name = "clearSessionUnRead";
        // The event carries the same list instance that this observer filled.
        event.content = unreadSessionList;
        Module.getInstance().get(EventChannelSupport.class, NodeDataProvider.getIdentifier(task.parent.provider)).postEvent(event);
        if (task.parent.listener != null) {
            task.parent.listener.onSuccess(null, null);
        }
    }

    @Override
    public void onError(String code, String message, Object extra) {
        if (task.parent.listener != null) {
            task.parent.listener.onError(code, message, extra);
        }
    }

    @Override
    public void onData(List<SessionModel> data, DataInfo dataInfo) {
        if (data != null){
            unreadSessionList.addAll(data);
        }
    }
}
