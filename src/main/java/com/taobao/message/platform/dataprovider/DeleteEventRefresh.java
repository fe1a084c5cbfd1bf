/*
 * Refresh run after a delete event. It forwards the original event to the provider's outward event
 * listener, then posts a separate session-update event carrying the deleted content nodes on the
 * event channel registered under the provider's identifier.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.core.Module;

import java.util.List;

class DeleteEventRefresh implements RefreshToAdapter {
    final DeleteEventTask task;
    final List contentNodes;

    public DeleteEventRefresh(DeleteEventTask task, List contentNodes) {
        this.task = task;
        this.contentNodes = contentNodes;
    }

    @Override
    public void notifyDataSetChanged() {
        EventListener outListener = NodeDataProvider.getOutEventListener(task.parent.provider);
        if (outListener != null) {
            outListener.onEvent(task.event);
        }
        // This second event is posted even when no outward listener exists, so channel subscribers
        // learn of the deletion either way.
        Event sessionChangedEvent = new Event();
        sessionChangedEvent.type = EventType.SessionChangedTypeUpdate.name();
        sessionChangedEvent.name = "session_delete_refresh";
        sessionChangedEvent.content = contentNodes;
        sessionChangedEvent.arg1 = "conversation_delete_item";
        Module.getInstance().get(EventChannelSupport.class, NodeDataProvider.getIdentifier(task.parent.provider)).postEvent(sessionChangedEvent);
    }
}
