// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: a user account of
// the message profile store: its id, type and its profile data as JSON text.
package com.taobao.message.profile.datasource.dataobject;

public class Account {
    private String accountId;
    private int accountType;
    private String data;

    public String getAccountId() { return accountId; }
    public void setAccountId(String accountId) { this.accountId = accountId; }
    public int getAccountType() { return accountType; }
    public void setAccountType(int accountType) { this.accountType = accountType; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }

    /** True when the account has an id and its profile data (a usable local copy). */
    public boolean isValid() { return accountId != null && !accountId.isEmpty() && data != null; }
}
