/*
 * Stores one newly arrived message from a sync payload in the current account's MessageDatasource.
 * When the write succeeds, it posts a "new message" event and reports completion. Every path ends
 * in exactly one call to onComplete or onError on the TaskContext.
 */
package com.taobao.message.ripple.sync.task;

import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.MessageDatasource;
import com.taobao.message.sync.common.TaskContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 新消息
 */

public class NewArriveMsgTask extends BaseMessageSyncTask {
    @Override
    public void execute(TaskContext taskContext) {
        MessageModel messageModel = convertMessage();
        // A body that is not a MessageModel fails the task without touching storage.
        if (messageModel != null) {
            String identifier = ConfigManager.getInstance().getLoginAdapter().getIdentifier();
            CallContext callContext = CallContext.obtain(identifier);
            List<MessageModel> messages = new ArrayList<>();
            messages.add(messageModel);
            // A missing datasource for the logged-in account fails the task before any write is
            // tried.
            if (DataSourceManager.getInstance().get(MessageDatasource.class, identifier) == null) {
                taskContext.onError();
                return;
            }
            // The single message is wrapped in a list because addMessages takes a batch. The event
            // is posted only when addMessages returns true.
            if (DataSourceManager.getInstance().get(MessageDatasource.class, identifier).
                    addMessages(messages, true, 2,callContext)) {
                MessageDatasource datasource = DataSourceManager.getInstance().get(MessageDatasource.class, identifier);
                if(datasource != null){
                    Event<MessageModel> event = new Event<MessageModel>();
                    event.type = EventType.MessageChangedTypeNew.name();
                    event.name = "newMessageFromSync";
                    // The event carries the incoming model instance, not a copy read back from
                    // storage.
                    event.content = messageModel;
                    datasource.postEvent(event);
                }
                taskContext.onComplete();
            } else {
                taskContext.onError();
            }
        } else {
            taskContext.onError();
        }

    }

    /**
     * Returns the parsed body only when it is a MessageModel; any other type, including null,
     * yields null.
     */
    private MessageModel convertMessage() {
        Object protocolContnet = data.bodyEntity;
        if (protocolContnet instanceof MessageModel) {
            return (MessageModel)protocolContnet;
        }
        return null;
    }
}
