// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// as GetResultListener, and first told the cached result when there is one.
package com.taobao.message.common.inter.service.listener;

public interface GetResultCacheListener<T, C> extends GetResultListener<T, C> {
    void onCache(T data, C context);
}
