// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the data of a remind-clear task (task 100002): its cursors by cursor type (2, the read cursor,
// -1 for up to the newest message).
package com.taobao.message.platform.task.compute.remind.data;

import java.util.Map;

public class RemindClearData {
    private Map<Integer, Object> cursorMap;

    public Map<Integer, Object> getCursorMap() {
        return cursorMap;
    }

    public void setCursorMap(Map<Integer, Object> cursorMap) {
        this.cursorMap = cursorMap;
    }
}
