/*
 * Observes the tree-engine task started by ContentRemovalTask. Completion schedules a
 * RemoveDataRunnable to drop the nodes locally, while an error is routed through the data manager
 * as a RemoveDataErrorRefresh.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.msgboxtree.engine.TaskObserver;

class ContentRemovalObserver implements TaskObserver<Object> {
    final ContentRemovalTask task;

    public ContentRemovalObserver(ContentRemovalTask task) {
        this.task = task;
    }

    @Override
    public void onCompleted() {
        NodeDataProvider.getScheduler(task.parent.provider).run(new RemoveDataRunnable(this));
    }

    @Override
    public void onError(String code, String message, Object extra) {
        NodeDataProvider.getDataManager(task.parent.provider).notifyDataSetChanged(new RemoveDataErrorRefresh(this, code, message, extra));
    }

    @Override
    public void onData(Object data, DataInfo dataInfo) {
        //empty implement
    }
}
