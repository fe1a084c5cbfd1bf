package com.ebay.kr.gmarketui.activity.chatting.model;

import com.ebay.kr.chatting.data.Talk;
import com.ebay.kr.chatting.data.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Builds the chat rows: messages received from the chat server, the user's own text, images and
 * order items (pending until the server confirms them), and the notice, loading and typing rows
 * the screen adds itself.
 */
public final class ChatMessageFactory {
    private ChatMessageFactory() {
    }

    /**
     * A message from the chat server. The server echoes the user's own messages back; those are
     * shown as sent rows. Images and files are shown as received images (the message holds the
     * file id), payment requests as payment rows that run out after the talk's remaining time, and
     * system talks as notices.
     */
    public static ChatMessage fromTalk(String sessionId, Talk talk) {
        ChatMessage message = new ChatMessage();
        message.setMessageId(talk.getId());
        message.setMessage(talk.getMessage());
        message.setSenderName(talk.getUserName());
        message.setProfileName(talk.getUserName());
        message.setDate(talk.getTime() > 0 ? new Date(talk.getTime()) : new Date());
        Type type = talk.getType();
        if (type == Type.IMAGE || type == Type.FILE) {
            message.setViewTypeId((talk.isEcho() ? MessageViewType.SENT_IMAGE : MessageViewType.RECEIVED_IMAGE).ordinal());
        } else if (type == Type.PAYMENT) {
            message.setViewTypeId(MessageViewType.PAYMENT.ordinal());
            message.setPrice(talk.getPrice());
            message.setPaymentSeq(talk.getSequenceNumber());
            message.setSequenceNumber(talk.getSequenceNumber());
            message.setExpireTime(System.currentTimeMillis() + talk.getRemainTime());
        } else if (type == Type.SYSTEM) {
            message.setViewTypeId(MessageViewType.ALERT.ordinal());
        } else {
            message.setViewTypeId((talk.isEcho() ? MessageViewType.SENT_TEXT : MessageViewType.RECEIVED).ordinal());
        }
        return message;
    }

    public static ChatMessage createText(String sessionId, String text, Date date) {
        ChatMessage message = createSent(MessageViewType.SENT_TEXT);
        message.setMessage(text);
        message.setDate(date);
        return message;
    }

    public static ChatMessage createImage(String sessionId, String localImagePath) {
        ChatMessage message = createSent(MessageViewType.SENT_IMAGE);
        message.setLocalImagePath(localImagePath);
        message.setNewImage(true);
        message.setDate(new Date());
        return message;
    }

    /** One item list message holding the picked orders; its item data is what the server gets. */
    public static ChatMessage fromContracts(List<ContractItem> contractItems) {
        ChatMessage message = createSent(MessageViewType.ITEM_LIST);
        message.setItems(new ArrayList<OrderItem>(contractItems));
        message.setDate(new Date());
        JSONArray items = new JSONArray();
        try {
            for (ContractItem item : contractItems) {
                JSONObject json = new JSONObject();
                json.put("cartNo", item.getCartNo());
                json.put("title", item.getTitle());
                json.put("option", item.getOption());
                json.put("count", item.getCount());
                json.put("state", item.getState());
                json.put("date", item.getDate());
                json.put("imageUrl", item.getImageUrl());
                items.put(json);
            }
            message.setItemData(new JSONObject().put("items", items));
        } catch (JSONException e) {
            message.setItemData(new JSONObject());
        }
        return message;
    }

    public static ChatMessage createSystemNotice(String text) {
        ChatMessage message = new ChatMessage();
        message.setViewTypeId(MessageViewType.ALERT.ordinal());
        message.setMessage(text);
        message.setDate(new Date());
        return message;
    }

    /** The bubble shown while the other side is typing. */
    public static ChatMessage createLoading() {
        ChatMessage message = new ChatMessage();
        message.setViewTypeId(MessageViewType.PROGRESS.ordinal());
        return message;
    }

    /** The typing notice shown when the last row is not a received message. */
    public static ChatMessage createError(String notice) {
        ChatMessage message = new ChatMessage();
        message.setViewTypeId(MessageViewType.TYPING.ordinal());
        message.setMessage(notice);
        return message;
    }

    /** A message loaded with the chat info: it is settled, so it is no longer pending. */
    public static ChatMessage restore(ChatMessage message) {
        message.setPending(false);
        return message;
    }

    private static ChatMessage createSent(MessageViewType type) {
        ChatMessage message = new ChatMessage();
        message.setMessageId(UUID.randomUUID().toString().substring(0, 8));
        message.setViewTypeId(type.ordinal());
        message.setPending(true);
        return message;
    }
}
