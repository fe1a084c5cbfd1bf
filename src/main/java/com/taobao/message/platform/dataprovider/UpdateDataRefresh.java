/*
 * Sends a new message-update event, with a fixed name and null content, to the provider's outward
 * event listener if one is present. The updated items themselves are not included.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.type.EventType;

class UpdateDataRefresh implements RefreshToAdapter {
    final UpdateDataTask task;

    public UpdateDataRefresh(UpdateDataTask task) {
        this.task = task;
    }

    @Override
    public void notifyDataSetChanged() {
        Event event = Event.obtain(EventType.MessageChangedTypeUpdate.name(), "update_send_message_event_name", null);
        EventListener eventListener = NodeDataProvider.getOutEventListener(task.provider);
        if (eventListener != null) {
            eventListener.onEvent(event);
        }
    }
}
