/*
 * Delivers a processor's accumulated result to its listener as a success callback when the data
 * manager runs this refresh, which CompletionTask queues.
 */
package com.taobao.message.platform.dataprovider;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;

class CompletionRefresh implements RefreshToAdapter {
    final CompletionTask task;

    public CompletionRefresh(CompletionTask task) {
        this.task = task;
    }

    @Override
    public void notifyDataSetChanged() {
        if (task.processor.listener != null) {
            ImUtils.log3(2, "NodeDataProvider", "BaseDataProcessor call onCompleted ");
            task.processor.listener.onSuccess(task.processor.result, null);
        }
    }
}
