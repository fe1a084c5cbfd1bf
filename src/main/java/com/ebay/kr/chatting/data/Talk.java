/*
 * Gson model of one chat message: envelope fields plus a free-form data map. A template made with
 * the public constructor holds the user, namespace and device identity. create copies that
 * identity and sessionId into a new message with version "2.0", echo false, the current time, and
 * either a given id or a random 8-character one. The typed getters read known keys from data and
 * return "" or 0 on failure instead of throwing.
 */
package com.ebay.kr.chatting.data;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Talk {
  @SerializedName("version")
  String version;

  @SerializedName("id")
  String id;
  @SerializedName("echo")
  boolean echo;
  @SerializedName("time")
  long time;

  @SerializedName("userId")
  String userId;
  @SerializedName("userName")
  String userName;
  @SerializedName("namespace")
  String namespace;
  @SerializedName("sessionId")
  String sessionId;
  @SerializedName("type")
  Type type;

  /**
   * Serialized under the JSON key "did".
   */
  @SerializedName("did")
  String deviceId;

  public String getDid() {
    return deviceId;
  }

  public String getId() {
    return id;
  }

  public String getNamespace() {
    return namespace;
  }

  public String getSessionId() {
    return sessionId;
  }

  public long getTime() {
    return time;
  }

  public Type getType() {
    return type;
  }

  public String getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public String getVersion() {
    return version;
  }

  public boolean isEcho() {
    return echo;
  }

  /**
   * Set on the template so that every message created from it carries this session.
   */
  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public Talk(String userId, String userName, String namespace, String deviceId) {
    this.userId = userId;
    this.userName = userName;
    this.namespace = namespace;
    this.deviceId = deviceId;
  }

  private Talk(Talk talk) {
    // The id is the first 8 characters of a random UUID string.
    this(talk, UUID.randomUUID().toString().substring(0, 8));
  }

  private Talk(Talk talk, String id) {
    this.version = "2.0";
    this.id = id;
    this.echo = false;
    // Current time in epoch milliseconds.
    this.time = new Date().getTime();
    this.userId = talk.userId;
    this.userName = talk.userName;
    this.namespace = talk.namespace;
    this.sessionId = talk.sessionId;
    this.deviceId = talk.deviceId;
  }

  public static Talk create(Talk talk, Type type) {
    // Starts with an empty map, so the message always has a data object.
    return create(talk, type, new HashMap<String, Object>());
  }

  public static Talk create(Talk talk, Type type, HashMap<String, Object> data) {
    Talk t = new Talk(talk);
    t.type = type;
    // The caller's map is stored as is, so later changes to it show up in the message.
    t.data = data;
    return t;
  }

  @SerializedName("data")
  HashMap<String, Object> data;

  public static Talk create(Talk talk, String id, Type type, HashMap<String, Object> data) {
    Talk t = new Talk(talk, id);
    t.type = type;
    t.data = data;
    return t;
  }

  public Map<String, Object> getData() {
    // A null map becomes an empty map, so the key getters never hit a null map.
    return data != null ? data : Collections.<String, Object>emptyMap();
  }

  public String getMessage() {
    try {
      // A missing key gives null. A value that is not a String is caught and gives "".
      return (String) getData().get("message");
    } catch (Throwable e) {
      return "";
    }
  }

  public String getTalkId() {
    try {
      return (String) getData().get("talkId");
    } catch (Throwable e) {
      return "";
    }
  }

  public String getPaymentType() {
    try {
      // toString accepts a value of any type. A missing key throws NullPointerException, which is
      // caught and gives "".
      return getData().get("paymentType").toString();
    } catch (Throwable e) {
      return "";
    }
  }

  public int getPrice() {
    try {
      // Gson reads JSON numbers inside an Object map as Double, so 5000.0 becomes 5000 here. A
      // string "5000" takes the parse path, while "5000.5" or a missing key gives 0.
      if (getData().get("price") instanceof Number) return ((Number) getData().get("price")).intValue();
      return Integer.parseInt( getData().get("price").toString() );
    } catch (Throwable e) {
      return 0;
    }
  }

  public long getSequenceNumber() {
    try {
      // Same rules as getPrice, but as long.
      if (getData().get("sequenceNumber") instanceof Number) return ((Number) getData().get("sequenceNumber")).longValue();
      return Long.parseLong( getData().get("sequenceNumber").toString() );
    } catch (Throwable e) {
      return 0;
    }
  }

  public long getRemainTime() {
    try {
      // Same number-or-string handling. A missing or unparsable value gives 0.
      if (getData().get("remainTime") instanceof Number) return ((Number) getData().get("remainTime")).longValue();
      return Long.parseLong( getData().get("remainTime").toString() );
    } catch (Throwable e) {
      return 0;
    }
  }
}
