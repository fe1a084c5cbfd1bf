package com.taobao.message.platform.dataprovider;

/** Hears the outcome of a data provider's operation on the tree (a node deletion). */
public interface OperationListener {
    void onSuccess(Object result, Object extra);

    void onError(String code, String message, Object extra);
}
