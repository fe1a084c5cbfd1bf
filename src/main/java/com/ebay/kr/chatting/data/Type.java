/*
 * Message types with the JSON names Gson uses for them. NULL is what Callback.getType returns when
 * no type is present.
 */
package com.ebay.kr.chatting.data;

import com.google.gson.annotations.SerializedName;

public enum Type {
  @SerializedName(value = "null")
  NULL,
  @SerializedName(value = "join")
  JOIN,
  @SerializedName(value = "text")
  TEXT,
  @SerializedName(value = "file")
  FILE,
  @SerializedName(value = "item")
  ITEM,
  @SerializedName(value = "payment")
  PAYMENT,
  /**
   * The JSON name has no underscore: "useraction".
   */
  @SerializedName(value = "useraction")
  USER_ACTION,
  @SerializedName(value = "flow")
  FLOW,
  @SerializedName(value = "system")
  SYSTEM,
  @SerializedName(value = "ping")
  PING,
  @SerializedName(value = "pong")
  PONG,
  @SerializedName(value = "image")
  IMAGE
}
