// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the gateway's reply to a send, read from JSON: one item per message, matched by the client's
// unique key, with the server's message id, the receiver and the server time.
package com.taobao.message.ripple.network.sendmessage;

import java.util.List;

public class SendIMMessageResponseData {
    public List<ResponseItem> result;

    public static class ResponseItem {
        public String bizUnique;
        public boolean success;
        public String messageId;
        public int toAccountType;
        public String toUserId;
        public Long currentTime;
    }
}
