package com.ebay.kr.gmarketui.activity.chatting.state;

/**
 * State of the chat session: IDLE before chat info arrives or after the chat ends, CONNECTING
 * while chat info or the socket is being set up, CONNECTED while messages can be sent, and
 * DISCONNECTED after the socket dropped (messages sent then are marked failed).
 */
public enum ConnectionState {
    IDLE,
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}
