// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// values kept per node while a task's chain runs.
package com.taobao.message.msgboxtree.engine;

import com.taobao.message.common.code.Code;

public interface ExecuteStore {
    Object get(Code target, String key);
    void put(Code target, String key, Object value);
}
