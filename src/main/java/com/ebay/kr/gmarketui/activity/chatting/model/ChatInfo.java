package com.ebay.kr.gmarketui.activity.chatting.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat room info from the server: the session to connect to (empty when no chat is open), the
 * channel code for later requests, the room status and the text shown on the start button, the
 * messages to restore, the earlier history and whether more history can be loaded. Status 1 means
 * the session is still being set up, status 3 that chatting is closed and questions go to the
 * customer question page.
 */
public class ChatInfo {
    private String sessionId;
    private String channelCode;
    private int status;
    private String statusText;
    private boolean moreVisible;
    private List<ChatMessage> messages = new ArrayList<ChatMessage>();
    private List<ChatMessage> history = new ArrayList<ChatMessage>();

    public String getSessionId() {
        return sessionId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public boolean isMoreVisible() {
        return moreVisible;
    }

    /** Never null, so a response without messages restores nothing. */
    public List<ChatMessage> getMessages() {
        return messages != null ? messages : new ArrayList<ChatMessage>();
    }

    /** Never null, so a response without history counts as empty. */
    public List<ChatMessage> getHistory() {
        return history != null ? history : new ArrayList<ChatMessage>();
    }
}
