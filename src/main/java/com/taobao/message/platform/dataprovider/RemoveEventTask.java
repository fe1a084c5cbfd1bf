/*
 * Handles a removal event on the scheduler by removing the event's content list from the provider
 * and then running a RemoveEventRefresh to pass the event outward.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.platform.dataprovider.NodeDataProvider.NodeEventListener;

import java.util.List;

class RemoveEventTask extends BaseMsgRunnable {
    final NodeEventListener parent;
    final Event event;

    public RemoveEventTask(NodeEventListener parent, Event event) {
        this.parent = parent;
        this.event = event;
    }

    @Override
    public void execute() {
        List list = (List) event.content;
        // A null or empty content list ends here, so no refresh runs and the event is not
        // forwarded.
        if (list == null || list.isEmpty()) {
            return;
        }
        parent.provider.removeData(list);
        NodeDataProvider.getDataManager(parent.provider).notifyDataSetChanged(new RemoveEventRefresh(this));
    }
}
