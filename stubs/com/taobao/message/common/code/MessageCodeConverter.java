// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: reads the ids of a
// message code; a null code gives null.
package com.taobao.message.common.code;

public class MessageCodeConverter {
    public static String getMessageId(Code code) {
        return code == null ? null : code.getId();
    }

    public static String getClientId(Code code) {
        return code == null ? null : code.getClientId();
    }
}
