/*
 * First step of removing content nodes. A successful result schedules a ContentRemovalTask with
 * the returned code on the provider's scheduler. An error is forwarded straight to the caller's
 * listener, if any, and nothing else happens.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.listener.GetResultListener;

import java.util.List;

class ContentRemovalListener implements GetResultListener<Code, Void> {
    final NodeDataProvider provider;
    final List contentNodes;
    final OperationListener listener;

    public ContentRemovalListener(NodeDataProvider adapter, List contentNodes, OperationListener listener) {
        this.provider = adapter;
        this.contentNodes = contentNodes;
        this.listener = listener;
    }

    @Override
    public void onError(String code, String message, Void extra) {
        if (listener != null) {
            listener.onError(code, message, null);
        }
    }

    @Override
    public void onSuccess(Code data, Void extra) {
        NodeDataProvider.getScheduler(provider).run(new ContentRemovalTask(this, data));
    }
}
