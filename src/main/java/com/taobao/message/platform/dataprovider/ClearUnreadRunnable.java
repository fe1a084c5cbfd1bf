package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.kit.core.BaseMsgRunnable;

class ClearUnreadRunnable extends BaseMsgRunnable {

    final NodeDataProvider.NodeEventListener listener;
    final Event event;

    public ClearUnreadRunnable(NodeDataProvider.NodeEventListener listener, Event event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void execute() {
        // Unread counts are cleared first; the forced refresh then reloads data, and its listener
        // notifies the adapter whether it succeeds or fails.
        NodeDataProvider.getDataManager((NodeDataProvider) listener.provider).clearIMUnread();
        listener.provider.refresh(new ClearUnreadResultListener(this), true);
    }
}
