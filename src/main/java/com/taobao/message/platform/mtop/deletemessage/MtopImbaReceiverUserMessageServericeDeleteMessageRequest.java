package com.taobao.message.platform.mtop.deletemessage;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * The MTOP request that deletes messages of one session on the server: the session id and the
 * message ids as a JSON array text. The API name follows the class name, as MTOP data objects
 * are named after their API.
 */
public class MtopImbaReceiverUserMessageServericeDeleteMessageRequest implements IMTOPDataObject {
    private String API_NAME = "mtop.imba.receiver.user.message.serverice.deleteMessage";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = true;
    private boolean NEED_SESSION = true;

    private String sessionId;
    private String messageIds;

    public String getAPI_NAME() {
        return API_NAME;
    }

    public String getVERSION() {
        return VERSION;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMessageIds() {
        return messageIds;
    }

    public void setMessageIds(String messageIds) {
        this.messageIds = messageIds;
    }
}
