// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// hands the next task to a consumer, waiting until there is one.
package com.taobao.message.sync.common;

public interface TaskProvider<E> {
    E provide();
}
