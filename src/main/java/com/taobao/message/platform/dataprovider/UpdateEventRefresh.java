/*
 * Forwards the update event held by an UpdateEventTask to the provider's outward event listener,
 * if one is set, once the update has been applied.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.event.EventListener;

class UpdateEventRefresh implements RefreshToAdapter {
    final UpdateEventTask task;

    public UpdateEventRefresh(UpdateEventTask task) {
        this.task = task;
    }

    @Override
    public void notifyDataSetChanged() {
        EventListener outListener = NodeDataProvider.getOutEventListener(task.parent.provider);
        if (outListener != null) {
            outListener.onEvent(task.event);
        }
    }
}
