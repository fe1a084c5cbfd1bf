/*
 * Carries an error code and message for a processor and, when executed on the scheduler, has the
 * provider's data manager run an ErrorRefresh that reports them to the listener.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.platform.dataprovider.NodeDataProvider.BaseDataProcessor;

class ErrorTask extends BaseMsgRunnable {
    final BaseDataProcessor processor;
    final String code;
    final String message;

    public ErrorTask(BaseDataProcessor processor, String code, String message) {
        this.processor = processor;
        this.code = code;
        this.message = message;
    }

    @Override
    public void execute() {
        NodeDataProvider.getDataManager(processor.provider).notifyDataSetChanged(new ErrorRefresh(this));
    }
}
