/*
 * Turns one raw data batch into content nodes on the scheduler and applies them according to the
 * DataInfo source. It then has the data manager run a ProcessDataRefresh.
 */
package com.taobao.message.platform.dataprovider;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.type.FetchType;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.platform.dataprovider.NodeDataProvider.BaseDataProcessor;

import java.util.List;

class ProcessDataTask extends BaseMsgRunnable {
    final BaseDataProcessor processor;
    final List list;
    final DataInfo info;

    public ProcessDataTask(BaseDataProcessor processor, List list, DataInfo info) {
        this.processor = processor;
        this.list = list;
        this.info = info;
    }

    @Override
    public void execute() {
        ImUtils.log3(2, "NodeDataProvider", "BaseDataProcessor dataSize: " + list.size() + "desc: " + info.getSource());
        List<ContentNode> contentNodes = processor.onProcessData(list);
        // Source 0 or 1 replaces processor.result with the local or remote load-more output.
        // Source 2 adds the nodes to the provider as old data and keeps the prior result. Any
        // other source changes nothing.
        if (info.getSource() == 0) {
            processor.result = processor.processLoadMoreLocal(contentNodes);
        } else if (info.getSource() == 1) {
            processor.result = processor.processLoadMoreRemote(contentNodes);
        } else if (info.getSource() == 2) {
            processor.provider.addData(contentNodes, FetchType.FetchTypeOld);
        }
        // Clearing invokeOnComplete makes any CompletionTask that executes afterwards skip its own
        // onSuccess.
        processor.invokeOnComplete = false;
        NodeDataProvider.getDataManager(processor.provider).notifyDataSetChanged(new ProcessDataRefresh(this));
    }
}
