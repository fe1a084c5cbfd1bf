package com.taobao.message.msgboxtree.remote.mtop.querySessionList;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * The MTOP request for one page of the inbox's sessions: by session version, or by start time with
 * the list it comes from and its sort; the account type and how many to fetch. The API name comes
 * from the environment's remote API config (query_session_list_api_key).
 */
public class MtopMessageboxInboxViewQuerySessionListRequest implements IMTOPDataObject {
    private String API_NAME;
    private String VERSION = "1.0";
    private boolean NEED_ECODE = true;
    private boolean NEED_SESSION = true;

    private long sessionVersion;
    private long startTime;
    private int fetchCount;
    private int accountType;
    private String fromSessionList;
    private String sortBy;

    public String getAPI_NAME() { return API_NAME; }
    public void setAPI_NAME(String API_NAME) { this.API_NAME = API_NAME; }
    public String getVERSION() { return VERSION; }
    public void setVERSION(String VERSION) { this.VERSION = VERSION; }
    public boolean isNEED_ECODE() { return NEED_ECODE; }
    public void setNEED_ECODE(boolean NEED_ECODE) { this.NEED_ECODE = NEED_ECODE; }
    public boolean isNEED_SESSION() { return NEED_SESSION; }
    public void setNEED_SESSION(boolean NEED_SESSION) { this.NEED_SESSION = NEED_SESSION; }
    public long getSessionVersion() { return sessionVersion; }
    public void setSessionVersion(long sessionVersion) { this.sessionVersion = sessionVersion; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public int getFetchCount() { return fetchCount; }
    public void setFetchCount(int fetchCount) { this.fetchCount = fetchCount; }
    public int getAccountType() { return accountType; }
    public void setAccountType(int accountType) { this.accountType = accountType; }
    public String getFromSessionList() { return fromSessionList; }
    public void setFromSessionList(String fromSessionList) { this.fromSessionList = fromSessionList; }
    public String getSortBy() { return sortBy; }
    public void setSortBy(String sortBy) { this.sortBy = sortBy; }
}
