// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a handler that decides, from the target node, whether it runs for a task.
package com.taobao.message.msgboxtree.engine.check;

import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.tree.Node;

public interface NodeCheckable {
    boolean check(Node node, Task task);
}
