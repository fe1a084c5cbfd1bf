// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// told of each event posted on a channel it listens to.
package com.taobao.message.common.inter.service.event;

public interface EventListener {
    void onEvent(Event<?> event);
}
