// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the values a task's chain keeps per node while it runs.
package com.taobao.message.msgboxtree.engine;

import com.taobao.message.common.code.Code;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExecutorStoreImpl implements ExecuteStore {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    @Override
    public Object get(Code target, String key) {
        return values.get(target + "|" + key);
    }

    @Override
    public void put(Code target, String key, Object value) {
        if (value == null) {
            values.remove(target + "|" + key);
        } else {
            values.put(target + "|" + key, value);
        }
    }
}
