package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.List;

/**
 * Applies a removal event on the provider, then notifies the adapter with the removed nodes.
 */
class RemoveContentRunnable extends BaseMsgRunnable {

    final NodeDataProvider.NodeEventListener listener;
    final Event event;

    public RemoveContentRunnable(NodeDataProvider.NodeEventListener listener, Event event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void execute() {
        // Event content must be a list of ContentNode; a null or empty list removes nothing and
        // sends no adapter notification.
        final List<ContentNode> removeList = (List<ContentNode>) event.content;
        if (removeList == null || removeList.isEmpty()) {

        } else {
            // Data is removed before notifying, so the callback runs after the provider list has
            // shrunk.
            listener.provider.removeData(removeList);
            NodeDataProvider.getDataManager((NodeDataProvider) listener.provider).notifyDataSetChanged(new RemoveContentCallback(this, removeList));
        }

    }
}
