/*
 * Applies a list of updated contents to the provider's data manager on the scheduler, then queues
 * an UpdateDataRefresh so the outward listener hears about the change.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.kit.core.BaseMsgRunnable;

import java.util.List;

class UpdateDataTask extends BaseMsgRunnable {
    final NodeDataProvider provider;
    final List contents;

    public UpdateDataTask(NodeDataProvider provider, List contents) {
        this.provider = provider;
        this.contents = contents;
    }

    @Override
    public void execute() {
        NodeDataProvider.getDataManager(provider).updateData(contents);
        NodeDataProvider.getDataManager(provider).notifyDataSetChanged(new UpdateDataRefresh(this));
    }
}
