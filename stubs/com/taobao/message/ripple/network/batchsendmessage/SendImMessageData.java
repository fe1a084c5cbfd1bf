// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// one message of a batch send request, as the gateway reads it from JSON: its session, content,
// template, extension, extra attributes and the client's unique key.
package com.taobao.message.ripple.network.batchsendmessage;

import java.util.Map;

public class SendImMessageData {
    public String sessionId;
    public String content;
    public int templateId;
    public Map<String, String> ext;
    public Map<String, String> extraAttr;
    public String bizUnique;
}
