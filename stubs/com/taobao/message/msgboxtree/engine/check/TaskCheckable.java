// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: a handler that
// decides from the task alone whether it runs.
package com.taobao.message.msgboxtree.engine.check;

import com.taobao.message.msgboxtree.engine.Task;

public interface TaskCheckable<T> {
    boolean check(Task<T> task);
}
