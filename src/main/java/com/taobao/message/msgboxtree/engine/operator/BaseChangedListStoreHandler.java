/*
 * Runs the next step and, for each item it emits, persists a derived list locally before passing
 * the original item on unchanged. Subclasses split the work into transform, which maps an item to
 * store records, and store, which writes them. Errors and completion are simply forwarded.
 */
package com.taobao.message.msgboxtree.engine.operator;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;

import java.util.List;

/**
 * Description : 监听变更后，用于处理本地数据更新的算子
 */
public abstract class BaseChangedListStoreHandler<TD, CD, SITEM>
    implements TaskHandler<TD, CD> {

    @Override
    public final void execute(Task<TD> task, TaskObserver<CD> observer, ExecuteContext executeContext, final CallContext callContext) {
        executeContext.next(new TaskObserver<CD>() {
            @Override
            public void onData(CD data, DataInfo dataInfo) {
                // Storing happens even when no observer is attached, so the local update does not
                // depend on a downstream listener.
                List<SITEM> storeItem = transform(data, dataInfo);
                // A null or empty transform result skips the write, so store never sees an empty
                // list.
                if(storeItem != null && !storeItem.isEmpty()) {
                    store(storeItem);
                }
                // Forwarded after the store returns, so downstream sees the item only once its
                // records are written.
                if(observer != null) {
                    observer.onData(data, dataInfo);
                }
            }

            @Override
            public void onError(String errorCode, String errorInfo, Object context) {
                if(observer != null) {
                    observer.onError(errorCode, errorInfo, context);
                }
            }

            @Override
            public void onCompleted() {
                if(observer != null) {
                    observer.onCompleted();
                }
            }
        });
    }

    public abstract void store(List<SITEM> data);

    /**
     * May return null or empty to mean nothing needs saving for this item.
     */
    public abstract List<SITEM> transform(CD data, DataInfo dataInfo);
}
