package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.event.EventListener;

import java.util.List;

/** Hands a removal event on to the provider's outer listener once the removed nodes have left the screen's list. */
class RemoveContentCallback implements RefreshToAdapter {
    final RemoveContentRunnable runnable;
    final List removeList;

    public RemoveContentCallback(RemoveContentRunnable runnable, List removeList) {
        this.runnable = runnable;
        this.removeList = removeList;
    }

    @Override
    public void notifyDataSetChanged() {
        EventListener outListener = NodeDataProvider.getOutEventListener(runnable.listener.provider);
        if (outListener != null) {
            outListener.onEvent(runnable.event);
        }
    }
}
