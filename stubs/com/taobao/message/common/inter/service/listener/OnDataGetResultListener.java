// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// told of each batch of a query's results with where it came from (DataInfo), then of the end of
// the query or of its failure.
package com.taobao.message.common.inter.service.listener;

public interface OnDataGetResultListener<T, C> {
    void onData(T data, DataInfo dataInfo, C context);

    void onComplete(C context);

    void onError(String errorCode, String errorMessage, C context);
}
