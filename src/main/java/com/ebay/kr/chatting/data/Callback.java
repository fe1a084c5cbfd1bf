/*
 * Gson model of a callback message with data, id, talkId and type. getType turns a missing or null
 * type into Type.NULL, so callers need no null check.
 */
package com.ebay.kr.chatting.data;

import com.google.gson.annotations.SerializedName;

public class Callback {
  @SerializedName(value = "data")
  private String data;

  @SerializedName(value = "id")
  private String id;

  @SerializedName(value = "talkId")
  private String talkId;

  @SerializedName(value = "type")
  private Type type;

  public String getData() {
    return data;
  }

  public String getId() {
    return id;
  }

  public String getTalkId() {
    return talkId;
  }

  public Type getType() {
    return type == null ? Type.NULL : type;
  }
}
