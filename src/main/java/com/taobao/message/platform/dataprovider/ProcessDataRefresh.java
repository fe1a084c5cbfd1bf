/*
 * Hands the processor's current result to its listener after a data batch is processed. For source
 * 0, a cache-capable listener first gets onCache; then any listener gets onSuccess with the same
 * result.
 */
package com.taobao.message.platform.dataprovider;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.listener.GetResultCacheListener;

class ProcessDataRefresh implements RefreshToAdapter {
    final ProcessDataTask task;

    public ProcessDataRefresh(ProcessDataTask task) {
        this.task = task;
    }

    @Override
    public void notifyDataSetChanged() {
        // A source of 0 can therefore produce two callbacks carrying one result, while other
        // sources produce only onSuccess.
        if (task.info.getSource() == 0) {
            if (task.processor.listener instanceof GetResultCacheListener) {
                ((GetResultCacheListener) task.processor.listener).onCache(task.processor.result, null);
            }
        }
        if (task.processor.listener != null) {
            ImUtils.log3(2, "NodeDataProvider", "BaseDataProcessor call onData  ");
            task.processor.listener.onSuccess(task.processor.result, null);
        }
    }
}
