// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// decides that a task is skipped (true) before it is consumed.
package com.taobao.message.sync.common;

public interface TaskFilter<E> {
    boolean filter(E task);
}
