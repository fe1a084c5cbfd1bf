package com.ebay.kr.chatting;

/**
 * Told by ChattingService when the user removes the chat's task, so the chat connection can close.
 */
public interface ChattingListener {
    void onTaskRemoved();
}
