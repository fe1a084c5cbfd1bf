/*
 * Holds one account record: a local row id, an account id and account type, a type and subtype, a
 * JSON data string, a string map of extensions and three timestamps. AccountModelDao fills it
 * through the full constructor or the setters when it reads rows, and reads it through the getters
 * when it binds statements. restoreSenseableData overrides the ChangeSenseableModel hook and
 * copies values back from a map keyed by field name, one field at a time.
 */
package com.taobao.message.orm_common.model;

import java.util.Map;

public class AccountModel extends ChangeSenseableModel implements Cloneable {

    /**
     * id
     */
    private Long id;

    /**
     * 自定义云端账号ID
     */
    private String accountId;

    /**
     * 自定义账号类型
     */
    private int accountType;

    /**
     * 数据类型
     */
    private int type;

    /**
     * 数据子类型
     */
    private int subType;

    /**
     * json字符串形式的数据
     */
    private String data;

    /**
     * 扩展字段
     */
    private Map<String, String> ext;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 修改时间
     */
    private long modifyTime;

    /**
     * 服务器最新时间戳
     */
    private long serverTime;

    public AccountModel() {
    }

    /**
     * The argument order matches the table's column order, and AccountModelDao.readEntity passes
     * columns 0 through 9 in this order; ext is stored by reference.
     */
    public AccountModel(Long id, String accountId, int accountType, int type, int subType, String data, Map<String, String> ext, long createTime, long modifyTime, long serverTime) {
        this.id = id;
        this.accountId = accountId;
        this.accountType = accountType;
        this.type = type;
        this.subType = subType;
        this.data = data;
        this.ext = ext;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.serverTime = serverTime;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public int getAccountType() {
        return this.accountType;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getData() {
        return this.data;
    }

    public Map<String, String> getExt() {
        return this.ext;
    }

    /**
     * The id is boxed so that null can mark an entity without a row id; AccountModelDao.hasKey
     * tests for this.
     */
    public Long getId() {
        return this.id;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public long getServerTime() {
        return this.serverTime;
    }

    public int getSubType() {
        return this.subType;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public void restoreSenseableData(Map<String, Object> map) {
        // A null or empty map leaves every field unchanged, and keys not checked below are
        // ignored.
        if (map == null || map.isEmpty()) {
            return;
        }
        // A key is applied only when its value has the exact boxed type. For example, an Integer
        // under "createTime" or a Long under "accountType" is skipped, and so is a null value, so
        // no field can be cleared through this map.
        if (map.containsKey("createTime")) {
            Object v = map.get("createTime");
            if (v instanceof Long) {
                // The Long is unboxed into the primitive setter; the instanceof check has already
                // ruled out null.
                this.setCreateTime((Long) v);
            }
        }
        if (map.containsKey("modifyTime")) {
            Object v = map.get("modifyTime");
            if (v instanceof Long) {
                this.setModifyTime((Long) v);
            }
        }
        if (map.containsKey("serverTime")) {
            Object v = map.get("serverTime");
            if (v instanceof Long) {
                this.setServerTime((Long) v);
            }
        }
        if (map.containsKey("id")) {
            Object v = map.get("id");
            if (v instanceof Long) {
                this.setId((Long) v);
            }
        }
        if (map.containsKey("accountId")) {
            Object v = map.get("accountId");
            if (v instanceof String) {
                this.setAccountId((String) v);
            }
        }
        if (map.containsKey("accountType")) {
            Object v = map.get("accountType");
            if (v instanceof Integer) {
                this.setAccountType((Integer) v);
            }
        }
        if (map.containsKey("type")) {
            Object v = map.get("type");
            if (v instanceof Integer) {
                this.setType((Integer) v);
            }
        }
        if (map.containsKey("subType")) {
            Object v = map.get("subType");
            if (v instanceof Integer) {
                this.setSubType((Integer) v);
            }
        }
        if (map.containsKey("data")) {
            Object v = map.get("data");
            if (v instanceof String) {
                this.setData((String) v);
            }
        }
        if (map.containsKey("ext")) {
            Object v = map.get("ext");
            if (v instanceof Map) {
                // The cast is unchecked: any Map passes instanceof, and its keys and values are
                // not checked to be strings until they are used.
                this.setExt((Map<String, String>) v);
            }
        }

    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }

    /**
     * AccountModelDao.updateKeyAfterInsert calls this with the new row id after an insert.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints every field, including the full data string and the ext map.
     */
    @Override
    public String toString() {
        return "AccountModel{" +
                "id=" + id +
                ", accountId='" + accountId + '\'' +
                ", accountType=" + accountType +
                ", type=" + type +
                ", subType=" + subType +
                ", data='" + data + '\'' +
                ", ext=" + ext +
                ", createTime=" + createTime +
                ", modifyTime=" + modifyTime +
                ", serverTime=" + serverTime +
                '}';
    }
}
