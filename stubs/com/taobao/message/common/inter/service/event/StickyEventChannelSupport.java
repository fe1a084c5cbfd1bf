// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a channel that keeps its sticky events until they are removed.
package com.taobao.message.common.inter.service.event;

public interface StickyEventChannelSupport extends EventChannelSupport {
    void removeStickyEvent(Event event);
}
