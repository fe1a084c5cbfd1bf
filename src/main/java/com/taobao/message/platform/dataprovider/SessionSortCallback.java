package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.type.EventType;

class SessionSortCallback implements RefreshToAdapter {
    final SessionSortRunnable runnable;

    public SessionSortCallback(SessionSortRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void notifyDataSetChanged() {
        // The original event goes to the outer listener first, if one is set.
        EventListener eventListener = NodeDataProvider.getOutEventListener((NodeDataProvider) runnable.listener.provider);
        if (eventListener != null) {
            eventListener.onEvent(runnable.event);
        }
        // An update named "clearSessionUnRead" is re-posted as "updateSession" with the same
        // content on this provider's channel; update events reaching here need a non-null name.
        if (EventType.NodeChangedTypeUpdate.name().equals(runnable.event.type)) {
            if (runnable.event.name.equals("clearSessionUnRead")) {
                Event event = new Event();
                event.type = EventType.NodeChangedTypeUpdate.name();
                event.name = "updateSession";
                event.content = runnable.event.content;
                EventChannelSupport eventChannelSupport =
                        com.taobao.message.kit.core.Module.getInstance().get(EventChannelSupport.class, NodeDataProvider.getIdentifier((NodeDataProvider) runnable.listener.provider));
                eventChannelSupport.postEvent(event);
            }
        }
    }
}
