// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// tracks the life of messages: sending, receiving and push.
package com.taobao.message.kit.provider;

import java.util.Map;

public interface MessageUTTrackProvider {
    void onIMMonitorReport(String page, Map<String, Object> data);
    void onMessageSendFail(String bizUniq, String receiverId, String senderId, String sessionId,
            String messageType, String errorType, String errorMsg, String sendTime);
    void onMessageSendSuccess(String messageId, String receiverId, String senderId, String sessionId,
            String messageType, String extension, String sendTime, String direction);
    void onMessageAgooReceive(String messageId, String sendTime, String direction, String buyerUserId,
            String sellerId);
    void onMessageAccsReceive(String messageId, String sendTime, String direction, String buyerUserId,
            String sellerId, String pushType);
    void onOpenPush(String messageId, String pushType);
    void onDeletePush();
}
