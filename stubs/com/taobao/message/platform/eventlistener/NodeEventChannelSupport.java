// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the event
// channel of the tree's nodes, as NodeEventListenerManager provides it.
package com.taobao.message.platform.eventlistener;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventListener;

public interface NodeEventChannelSupport {
    void addEventListener(Code nodeCode, int mode, EventListener eventListener);

    void postEvent(Code nodeCode, Event event);

    void removeEventListener(Code nodeCode, EventListener eventListener);
}
