// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// told when a consumer has finished a task, and whether it completed.
package com.taobao.message.sync.common;

public interface FinishTaskCallback<E> {
    void finishTask(E task, boolean success);
}
