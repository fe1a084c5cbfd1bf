/*
 * Forwards the removal event held by a RemoveEventTask to the provider's outward event listener,
 * if one is set, after the provider has removed the data.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.event.EventListener;

class RemoveEventRefresh implements RefreshToAdapter {
    final RemoveEventTask task;

    public RemoveEventRefresh(RemoveEventTask task) {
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
