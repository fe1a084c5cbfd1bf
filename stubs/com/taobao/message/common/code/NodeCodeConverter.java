// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: reads the ids of a
// node code; a null code gives null.
package com.taobao.message.common.code;

public class NodeCodeConverter {
    public static String getNodeId(Code code) {
        return code == null ? null : code.getId();
    }
}
