// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// told the data, completion or error of a task run by the engine.
package com.taobao.message.msgboxtree.engine;

import com.taobao.message.common.inter.service.listener.DataInfo;

public interface TaskObserver<T> {
    void onData(T data, DataInfo dataInfo);
    void onCompleted();
    void onError(String errorCode, String errorMessage, Object extraData);
}
