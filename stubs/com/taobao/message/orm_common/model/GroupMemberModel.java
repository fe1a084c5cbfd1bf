// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: one member of a
// group chat: its row id, group, account and when it last changed.
package com.taobao.message.orm_common.model;

public class GroupMemberModel {
    private Long id;
    private String groupId;
    private String accountId;
    private int accountType;
    private long modifyTime;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getAccountId() { return accountId; }
    public void setAccountId(String accountId) { this.accountId = accountId; }
    public int getAccountType() { return accountType; }
    public void setAccountType(int accountType) { this.accountType = accountType; }
    public long getModifyTime() { return modifyTime; }
    public void setModifyTime(long modifyTime) { this.modifyTime = modifyTime; }
}
