/*
 * Scheduled runnable that asks the provider's data manager to run a CompletionRefresh, but only
 * while the processor's invokeOnComplete flag is still set when it executes.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.platform.dataprovider.NodeDataProvider.BaseDataProcessor;

class CompletionTask extends BaseMsgRunnable {
    final BaseDataProcessor processor;

    public CompletionTask(BaseDataProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void execute() {
        if (processor.invokeOnComplete) {
            NodeDataProvider.getDataManager(processor.provider).notifyDataSetChanged(new CompletionRefresh(this));
        }
    }
}
