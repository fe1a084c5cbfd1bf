/*
 * A mutable holder for a string key with string data, a nullable Long id and three long
 * timestamps, with plain getters and setters and no validation.
 */
package com.taobao.message.orm_common.model;

public class MixInboxModel {
    private long createTime;
    private String data;
    /**
     * Boxed, so it can be null, for example before a row id has been assigned.
     */
    private Long id;
    private String key;
    private long modifyTime;
    private long serverTime;

    public MixInboxModel() {
        // The no-argument form starts the key as an empty string, not null. Data and id stay null,
        // and the timestamps stay 0.
        this.key = "";
    }

    /**
     * Stores every argument as given, so a null key is kept as null.
     */
    public MixInboxModel(Long id, String key, String data, long createTime, long modifyTime, long serverTime) {
        this.id = id;
        this.key = key;
        this.data = data;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.serverTime = serverTime;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getData() {
        return this.data;
    }

    public Long getId() {
        return this.id;
    }

    public String getKey() {
        return this.key;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public long getServerTime() {
        return this.serverTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
