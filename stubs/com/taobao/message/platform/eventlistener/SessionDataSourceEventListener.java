// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// reposts the events of an identifier's session datasource on that identifier's platform event
// channel.
package com.taobao.message.platform.eventlistener;

import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.kit.core.Module;

public class SessionDataSourceEventListener implements EventListener {
    private final String mIdentifier;

    public SessionDataSourceEventListener(String identifier) {
        this.mIdentifier = identifier;
    }

    @Override
    public void onEvent(Event<?> event) {
        EventChannelSupport channel = Module.getInstance().get(EventChannelSupport.class, mIdentifier);
        if (channel != null && event != null) {
            channel.postEvent(event);
        }
    }
}
