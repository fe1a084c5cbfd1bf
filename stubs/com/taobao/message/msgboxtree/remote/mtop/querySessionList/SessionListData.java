// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: one page of the
// session list from the server, with the account it belongs to and the sync points it carries.
package com.taobao.message.msgboxtree.remote.mtop.querySessionList;

import com.taobao.message.msgboxtree.remote.SyncItem;
import com.taobao.message.orm_common.model.SessionModel;

import java.util.List;

public class SessionListData {
    private boolean hasMore;
    private long nextStartTime;
    private long syncId;
    private String nextFromSessionList;
    private String userAccountId;
    private int userAccountType;
    private List<SessionModel> sessionViewDTOList;
    private List<SyncItem> syncDatas;

    public boolean isHasMore() { return hasMore; }
    public void setHasMore(boolean hasMore) { this.hasMore = hasMore; }
    public long getNextStartTime() { return nextStartTime; }
    public void setNextStartTime(long nextStartTime) { this.nextStartTime = nextStartTime; }
    public long getSyncId() { return syncId; }
    public void setSyncId(long syncId) { this.syncId = syncId; }
    public String getNextFromSessionList() { return nextFromSessionList; }
    public void setNextFromSessionList(String value) { this.nextFromSessionList = value; }
    public String getUserAccountId() { return userAccountId; }
    public void setUserAccountId(String userAccountId) { this.userAccountId = userAccountId; }
    public int getUserAccountType() { return userAccountType; }
    public void setUserAccountType(int userAccountType) { this.userAccountType = userAccountType; }
    public List<SessionModel> getSessionViewDTOList() { return sessionViewDTOList; }
    public void setSessionViewDTOList(List<SessionModel> list) { this.sessionViewDTOList = list; }
    public List<SyncItem> getSyncDatas() { return syncDatas; }
    public void setSyncDatas(List<SyncItem> syncDatas) { this.syncDatas = syncDatas; }
}
