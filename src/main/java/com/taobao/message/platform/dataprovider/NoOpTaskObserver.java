/*
 * Tree-engine observer that ignores completion, errors and data alike, for submitting a task whose
 * outcome no caller needs to hear about.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.msgboxtree.engine.TaskObserver;

class NoOpTaskObserver implements TaskObserver<Object> {
    final NodeDataProvider provider;

    public NoOpTaskObserver(NodeDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onCompleted() {
        //empty implement
    }

    @Override
    public void onError(String code, String message, Object extra) {
        //empty implement
    }

    @Override
    public void onData(Object data, DataInfo dataInfo) {
        //empty implement
    }
}
