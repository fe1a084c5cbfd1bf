package com.taobao.message.common.inter.service.model;

import com.taobao.message.common.code.Code;

import java.util.Map;

/**
 * Plain holder for an outgoing message, with no validation. Every setter stores its argument as
 * given, so a null or an empty ID is kept. The maps are stored by reference, so changes a caller
 * makes to a map after calling a setter are visible through the getter.
 */
public class SendMessage {
    // 发送方ID
    private String senderId;
    // 发送方账号类型
    private int senderAccountType;
    // 接收方ID
    private String receiverId;
    // 接收方账号类型
    private int receiverAccountType;
    private Code conversationCode;
    private Map<String, Object> messageData;
    private int dataType;
    /**
     * Both ext and localData are null until they are set. Callers must check for null before
     * reading entries.
     */
    private Map<String, String> ext;
    // 内部保存用
    private Map<String, String> localData;

    private int layoutCardType;

    public String getSenderId() {
        return senderId;
    }

    /**
     * 设置发送方ID
     *
     * @param senderId 发送方ID
     */
    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    /**
     * 获取发送方账号类型
     *
     * @return 账号类型
     */
    public int getSenderAccountType() {
        return senderAccountType;
    }

    /**
     * 设置发送方账号类型
     *
     * @param senderAccountType 发送方账号类型
     */
    public void setSenderAccountType(int senderAccountType) {
        this.senderAccountType = senderAccountType;
    }

    /**
     * 接收方ID
     *
     * @return
     */
    public String getReceiverId() {
        return receiverId;
    }

    /**
     * 设置接收方账号
     *
     * @param receiverId 接收方ID
     */
    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    /**
     * 接收方账号类型
     *
     * @return
     */
    public int getReceiverAccountType() {
        return receiverAccountType;
    }

    /**
     * 设置接收方账号类型
     *
     * @param receiverAccountType
     */
    public void setReceiverAccountType(int receiverAccountType) {
        this.receiverAccountType = receiverAccountType;
    }

    public Code getConversationCode() {
        return conversationCode;
    }

    public void setConversationCode(Code conversationCode) {
        this.conversationCode = conversationCode;
    }

    public Map<String, Object> getMessageData() {
        return messageData;
    }

    public void setMessageData(Map<String, Object> messageData) {
        this.messageData = messageData;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public Map<String, String> getExt() {
        return ext;
    }

    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }

    public Map<String, String> getLocalData() {
        return localData;
    }

    public void setLocalData(Map<String, String> localData) {
        this.localData = localData;
    }

    public int getLayoutCardType() {
        return layoutCardType;
    }

    public void setLayoutCardType(int layoutCardType) {
        this.layoutCardType = layoutCardType;
    }
}
