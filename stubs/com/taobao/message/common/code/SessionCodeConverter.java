// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: reads the ids of a
// session code; a null code gives null.
package com.taobao.message.common.code;

public class SessionCodeConverter {
    public static String getSessionId(Code code) {
        return code == null ? null : code.getId();
    }
}
