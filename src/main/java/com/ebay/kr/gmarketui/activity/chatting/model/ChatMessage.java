package com.ebay.kr.gmarketui.activity.chatting.model;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One row of the chat: its kind (the ordinal of a {@link MessageViewType}), the text and sender,
 * and the fields of the kinds that have more (image files, order items, payment requests).
 * A message being sent is pending until the server confirms it; a message that could not be sent
 * is failed and shows the alert button for resending or deleting. Whether the row opens a group of
 * messages and whether it shows its time are set by the list that holds it.
 */
public class ChatMessage {
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("a h:mm", Locale.KOREA);

    private String messageId;
    private int viewTypeId;
    private String message;
    private String title;
    private String profileName;
    private String senderName;
    private Date date;
    private String linkUrl;

    private String localImagePath;
    private String fileId;
    private String fileUrl;
    private boolean newImage;

    private List<OrderItem> items = new ArrayList<OrderItem>();
    private JSONObject itemData;

    private int price;
    private long paymentSeq;
    private long expireTime;
    private long sequenceNumber;

    private boolean pending;
    private boolean failed;
    private boolean showDate;
    private boolean groupHeader;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getViewTypeId() {
        return viewTypeId;
    }

    public void setViewTypeId(int viewTypeId) {
        this.viewTypeId = viewTypeId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** The text to send; the same as {@link #getMessage()}. */
    public String getText() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /** The time of day the message was written, e.g. "오후 3:05"; empty without a date. */
    public String getDateText() {
        if (date == null) {
            return "";
        }
        synchronized (TIME_FORMAT) {
            return TIME_FORMAT.format(date);
        }
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /** The uploaded image's address; null until the upload finished. */
    public String getImageUrl() {
        return fileUrl;
    }

    public boolean isNewImage() {
        return newImage;
    }

    public void setNewImage(boolean newImage) {
        this.newImage = newImage;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public void setItems(List<OrderItem> items) {
        this.items = items != null ? items : new ArrayList<OrderItem>();
    }

    public JSONObject getItemData() {
        return itemData;
    }

    public void setItemData(JSONObject itemData) {
        this.itemData = itemData;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public long getPaymentSeq() {
        return paymentSeq;
    }

    public void setPaymentSeq(long paymentSeq) {
        this.paymentSeq = paymentSeq;
    }

    /** When the payment request runs out, in epoch milliseconds. */
    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /** True while the message is on its way and not yet confirmed. */
    public boolean isSending() {
        return pending;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    /** The alert button shows on a message that could not be sent. */
    public boolean isAlertVisible() {
        return failed;
    }

    public boolean isShowDate() {
        return showDate;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    public boolean isGroupHeader() {
        return groupHeader;
    }

    public void setGroupHeader(boolean groupHeader) {
        this.groupHeader = groupHeader;
    }
}
