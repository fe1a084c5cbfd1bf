package com.ebay.kr.gmarketui.activity.chatting.model;

/**
 * Kinds of rows in the chat list, one a cell. A message's view type id is the ordinal of its kind,
 * so reordering the constants changes which cell shows which message. PROGRESS is the loading
 * bubble shown while the other side types; TYPING is the notice shown instead when the last row
 * is not a received message.
 */
public enum MessageViewType {
    SENT_TEXT,
    SENT_IMAGE,
    RECEIVED,
    RECEIVED_IMAGE,
    ITEM_LIST,
    PAYMENT,
    BUTTON,
    ALERT,
    PARTITION,
    PROGRESS,
    TYPING
}
