/*
 * Mutable holder for the fields shared by sync message bodies: namespace, account type and id,
 * buyer and seller ids, direction, message id and send time. The public no-arg constructor and
 * setters suit bean-style JSON mapping such as fastjson's. Any field the input omits keeps its
 * default: null for strings, 0 for numbers.
 */
package com.taobao.message.sync.sdk.model.body;

public class BaseSyncMsgBody {

  private int namespace;
  private String accountId;
  private int accountType;
  private String buyerUserId;
  private String direction;
  private String messageId;
  private String sellerId;
  private long sendTime;

  public BaseSyncMsgBody() {
  }

  public String getAccountId() {
    return accountId;
  }

  public int getAccountType() {
    return accountType;
  }

  public String getBuyerUserId() {
    return buyerUserId;
  }

  public String getDirection() {
    return direction;
  }

  public String getMessageId() {
    return messageId;
  }

  public int getNamespace() {
    return namespace;
  }

  public String getSellerId() {
    return sellerId;
  }

  public long getSendTime() {
    return sendTime;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public void setAccountType(int accountType) {
    this.accountType = accountType;
  }

  public void setBuyerUserId(String buyerUserId) {
    this.buyerUserId = buyerUserId;
  }

  public void setDirection(String direction) {
    this.direction = direction;
  }

  public void setMessageId(String messageId) {
    this.messageId = messageId;
  }

  public void setNamespace(int namespace) {
    this.namespace = namespace;
  }

  public void setSellerId(String sellerId) {
    this.sellerId = sellerId;
  }

  public void setSendTime(long sendTime) {
    this.sendTime = sendTime;
  }

  /**
   * String fields are printed without quotes, so a null field shows as the text null.
   */
  @Override
  public String toString() {
    return "BaseSyncMsgBody{" +
        "namespace=" + namespace +
        ", accountId=" + accountId +
        ", accountType=" + accountType +
        ", buyerUserId=" + buyerUserId +
        ", direction=" + direction +
        ", messageId=" + messageId +
        ", sellerId=" + sellerId +
        ", sendTime=" + sendTime +
        '}';
  }

  /**
   * Sets only namespace, accountId and accountType; the other fields keep their defaults, with
   * null strings and a sendTime of 0.
   */
  public BaseSyncMsgBody(int namespace, String accountId, int accountType) {
    this.namespace = namespace;
    this.accountId = accountId;
    this.accountType = accountType;
  }
}
