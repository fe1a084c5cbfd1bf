package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.type.EventType;

import java.util.ArrayList;

class ClearUnreadAdapterCallback implements RefreshToAdapter {
    final ClearUnreadResultListener resultListener;

    public ClearUnreadAdapterCallback(ClearUnreadResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void notifyDataSetChanged() {
        // Runs once pending list changes are applied; the original event goes to the outer
        // listener, if one is set.
        EventListener eventListener = NodeDataProvider.getOutEventListener((NodeDataProvider) resultListener.runnable.listener.provider);
        if (eventListener != null) {
            eventListener.onEvent(resultListener.runnable.event);
        }


        // A follow-up "updateSession" update is then posted on this provider's event channel,
        // tagged "clearSessionUnRead" in arg1 with an empty content list.
        Event event = new Event();
        event.type = EventType.NodeChangedTypeUpdate.name();
        event.name = "updateSession";
        event.arg1 = "clearSessionUnRead";
        event.content = new ArrayList();
        EventChannelSupport eventChannelSupport =
                com.taobao.message.kit.core.Module.getInstance().get(EventChannelSupport.class, NodeDataProvider.getIdentifier((NodeDataProvider) resultListener.runnable.listener.provider));
        eventChannelSupport.postEvent(event);
    }
}
