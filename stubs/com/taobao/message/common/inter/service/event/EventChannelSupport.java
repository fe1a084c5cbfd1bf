// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a channel that events are posted on and listeners join.
package com.taobao.message.common.inter.service.event;

public interface EventChannelSupport {
    void addEventListener(EventListener listener);
    void removeEventListener(EventListener listener);
    void postEvent(Event event);
}
