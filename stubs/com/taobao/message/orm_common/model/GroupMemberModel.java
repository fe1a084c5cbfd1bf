// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: one member of a
// group chat as its table stores it: row id, group, account (the account type is the String the
// member queries compare), when it last changed, and the profile fields GroupMemberDO copies
// (avatar, creation time, identities, names, namespace, session ids, status, business type and the
// extension map whose "accountName" prefixes a seller's or operator's display name).
package com.taobao.message.orm_common.model;

import java.util.List;
import java.util.Map;

public class GroupMemberModel {
    private Long id;
    private String groupId;
    private String accountId;
    private String accountType;
    private long modifyTime;
    private String avatar;
    private long createTime;
    private List<String> identity;
    private String name;
    private Map<String, String> ext;
    private String namespace;
    private String nick;
    private String sessionId;
    private String sessionViewId;
    private String status;
    private String bizType;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getAccountId() { return accountId; }
    public void setAccountId(String accountId) { this.accountId = accountId; }
    public String getAccountType() { return accountType; }
    public void setAccountType(String accountType) { this.accountType = accountType; }
    public long getModifyTime() { return modifyTime; }
    public void setModifyTime(long modifyTime) { this.modifyTime = modifyTime; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public List<String> getIdentity() { return identity; }
    public void setIdentity(List<String> identity) { this.identity = identity; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Map<String, String> getExt() { return ext; }
    public void setExt(Map<String, String> ext) { this.ext = ext; }
    public String getNamespace() { return namespace; }
    public void setNamespace(String namespace) { this.namespace = namespace; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getSessionViewId() { return sessionViewId; }
    public void setSessionViewId(String sessionViewId) { this.sessionViewId = sessionViewId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getBizType() { return bizType; }
    public void setBizType(String bizType) { this.bizType = bizType; }
}
