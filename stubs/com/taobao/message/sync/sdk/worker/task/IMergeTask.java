// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a queued task that a later task of the same kind can be merged into.
package com.taobao.message.sync.sdk.worker.task;

public interface IMergeTask<T> {
    void mergeTask(T task);
}
