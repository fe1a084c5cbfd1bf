// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// told the result of an asynchronous call, with the context it was made with.
package com.taobao.message.common.inter.service.listener;

public interface GetResultListener<T, C> {
    void onSuccess(T data, C context);
    void onError(String errorCode, String errorMessage, C context);
}
