// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: a message of the
// push protocol as JSON: its header (with the body type) and body text, and the body parsed by the
// handler registered for that type.
package com.taobao.message.kit.procotol;

public class ProtocolInfo {
    public HeadInfo header;
    public String body;
    public Object bodyEntity;

    public static class HeadInfo {
        public int type;
    }
}
