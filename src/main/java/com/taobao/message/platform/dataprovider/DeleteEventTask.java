package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.kit.core.BaseMsgRunnable;

import java.util.List;

/**
 * Removes the deleted session nodes an event carries from the provider, then refreshes the screen,
 * tells the outer listener and posts the session deletion refresh (DeleteEventRefresh).
 */
class DeleteEventTask extends BaseMsgRunnable {
    final NodeDataProvider.NodeEventListener parent;
    final Event event;

    public DeleteEventTask(NodeDataProvider.NodeEventListener parent, Event event) {
        this.parent = parent;
        this.event = event;
    }

    @Override
    public void execute() {
        List list = (List) event.content;
        if (list == null || list.isEmpty()) {
            return;
        }
        parent.provider.removeData(list);
        NodeDataProvider.getDataManager(parent.provider).notifyDataSetChanged(new DeleteEventRefresh(this, list));
    }
}
