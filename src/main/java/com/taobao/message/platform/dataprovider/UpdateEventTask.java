/*
 * Handles an update event on the scheduler by applying its content list to the provider and then
 * running an UpdateEventRefresh to pass the event outward.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.platform.dataprovider.NodeDataProvider.NodeEventListener;

import java.util.List;

class UpdateEventTask extends BaseMsgRunnable {
    final NodeEventListener parent;
    final Event event;

    public UpdateEventTask(NodeEventListener parent, Event event) {
        this.parent = parent;
        this.event = event;
    }

    @Override
    public void execute() {
        List list = (List) event.content;
        // A null or empty content list ends here, without updating the provider or forwarding the
        // event.
        if (list == null || list.isEmpty()) {
            return;
        }
        parent.provider.updateData(list);
        NodeDataProvider.getDataManager(parent.provider).notifyDataSetChanged(new UpdateEventRefresh(this));
    }
}
