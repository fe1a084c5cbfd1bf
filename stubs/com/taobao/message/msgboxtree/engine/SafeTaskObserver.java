// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// passes each call on to the wrapped observer, if there is one.
package com.taobao.message.msgboxtree.engine;

import com.taobao.message.common.inter.service.listener.DataInfo;

public class SafeTaskObserver<T> implements TaskObserver<T> {
    private final TaskObserver<T> observer;

    @SuppressWarnings("unchecked")
    public SafeTaskObserver(TaskObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onData(T data, DataInfo dataInfo) {
        if (observer != null) observer.onData(data, dataInfo);
    }

    @Override
    public void onCompleted() {
        if (observer != null) observer.onCompleted();
    }

    @Override
    public void onError(String errorCode, String errorMessage, Object extraData) {
        if (observer != null) observer.onError(errorCode, errorMessage, extraData);
    }
}
