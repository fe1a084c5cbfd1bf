/*
 * Holds one conversation session as a content node of the message-box tree, reporting fixed node
 * kind 1 under NodeConstant.IM_NODE_CODE. It combines persisted columns, set through the
 * all-fields constructor or setters, with six context fields that are set only through setters.
 * restoreSenseableData copies values back from a map keyed by field name. sessionId and
 * sessionCode are linked: setSessionCode writes the code's id into sessionId, and getSessionCode
 * builds a Code from sessionId when none is set. Equality and hashing use only sessionId. The
 * official tag checks parse a "tags" JSON list stored in sessionData.
 */
package com.taobao.message.orm_common.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.taobao.message.common.code.Code;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.msgboxtree.tree.NodeConstant;
import com.taobao.message.profile.datasource.dataobject.Account;
import com.taobao.message.sync.sdk.model.SyncContext;

import java.util.Map;

public class SessionModel extends ChangeSenseableModel implements Cloneable, ContentNode {
    private static final long serialVersionUID = 1L;
    public static final String SERVICE_TYPE_LISA = "lisa";
    public static final String SERVICE_TYPE_HUMAN = "human";
    public static final String SERVICE_TYPE_LISA_TO_HUMAN = "lisaToHuman";
    /**
     * String.valueOf(-2) gives the string "-2", so this is compared as text, not as a number.
     */
    public static final String LISA_SHUNTED_USER_ID = String.valueOf(-2);
    public static final String DEFALUT_SORT_PARAM = "viewModifyTime";
    /**
     * Initial value of type and targetAccountType, so a model from the no-arg constructor reports
     * -1 for both until they are set.
     */
    public static final int INVALD_INT_VALUE = -1;

    /**
     * Member-less marker annotation that is applied only to serviceType.
     */
    public @interface ServiceType{}

    /**
     * These six fields are not in the all-fields constructor, restoreSenseableData, equals or
     * toString; they change only through setters, and sessionCode also lazily in getSessionCode.
     */
    private SyncContext syncContext;
    private Object doData;
    private Code sessionCode;
    private Account account;
    private String fromTaskId;
    private String syncId;

    protected Long id;
    /**
     * Defaults to "" rather than null, so equals and hashCode work on a freshly built model.
     */
    protected String sessionId = "";
    protected int type = INVALD_INT_VALUE;
    protected int status;
    protected String entityId = "";
    protected String targetAccountId;

    /**
     * Boxed, but getSortKey unboxes it, so it must be non-null whenever getSortKey is called.
     */
    protected Long sortTime = 0L; // 用来排序的
    protected Long nonReadNumber = 0L;

    protected Map<String, String> sessionData;
    protected String mergeTag;
    protected Map<String, String> ext;
    protected Map<String, String> target;
    protected Map<String, String> localData;
    protected long createTime;
    protected long modifyTime;
    protected long serverTime;
    protected String sessionTag;
    protected String sessionExt;
    protected String starTag;

    protected String shuntedUserId;
    protected String senderAccountType;
    protected int targetAccountType = INVALD_INT_VALUE;
    protected @ServiceType String serviceType;

    protected String sellerId;
    protected String chatType;
    protected String userTags;
    protected String consultOwnerId;
    protected String firstTargetAfterSelfMsgTime;
    protected String firstTargetAfterSelfMsgId;

    public SessionModel() {
    }

    @Override
    public int getType() {
        return this.type;
    }

    public boolean isGroupChat(){
        // 102: group conversation type
        return this.type == 102;
    }

    @Override
    public Node getEntityData() {
        // The model is its own node data, so callers get this same instance back.
        return this;
    }

    @Override
    public boolean isSessionNode() {
        return true;
    }

    @Override
    public boolean isMessageNode() {
        return false;
    }

    @Override
    public Map<String, String> getExt() {
        return this.ext;
    }

    @Override
    public Map<String, String> getSessionData() {
        return sessionData;
    }

    public Map<String, String> getTarget() {
        return target;
    }

    @Override
    public Map<String, String> getLocalData() {
        return localData;
    }

    @Override
    public String getMergeTag(){
        return mergeTag;
    }

    @Override
    public int getNodeType() {
        // Constant 1 for every session, alongside isSessionNode true and isMessageNode false.
        return 1;
    }

    @Override
    public Code getParentCode() {
        return NodeConstant.IM_NODE_CODE;
    }

    @Override
    public Code getNodeCode() {
        // Goes through getSessionCode, so this may create and cache a Code from sessionId on first
        // call.
        return getSessionCode();
    }

    @Override
    public void restoreSenseableData(Map<String, Object> dataMap) {
        if(dataMap != null && !dataMap.isEmpty()){
            if(dataMap.containsKey("createTime")){
                Object obj = dataMap.get("createTime");
                if(obj instanceof Long){
                    setCreateTime((Long)obj);
                }
            }

            if(dataMap.containsKey("modifyTime")){
                Object obj = dataMap.get("modifyTime");
                if(obj instanceof Long){
                    setModifyTime((Long)obj);
                }
            }

            if(dataMap.containsKey("serverTime")){
                Object obj = dataMap.get("serverTime");
                if(obj instanceof Long){
                    setServerTime((Long)obj);
                }
            }

            if(dataMap.containsKey("sortTime")){
                Object obj = dataMap.get("sortTime");
                if(obj instanceof Long){
                    setSortTime((Long)obj);
                }
            }

            if(dataMap.containsKey("id")){
                Object obj = dataMap.get("id");
                if(obj instanceof Long){
                    setId((Long)obj);
                }
            }

            // Only the string changes here; setSessionId leaves an already-built sessionCode as it
            // was.
            if(dataMap.containsKey("sessionId")){
                Object obj = dataMap.get("sessionId");
                if(obj instanceof String){
                    setSessionId((String)obj);
                }
            }

            if(dataMap.containsKey("type")){
                Object obj = dataMap.get("type");
                if(obj instanceof Integer){
                    setType((Integer)obj);
                }
            }

            if(dataMap.containsKey("status")){
                Object obj = dataMap.get("status");
                if(obj instanceof Integer){
                    setStatus((Integer)obj);
                }
            }

            if(dataMap.containsKey("entityId")){
                Object obj = dataMap.get("entityId");
                if(obj instanceof String){
                    setEntityId((String)obj);
                }
            }

            if(dataMap.containsKey("sessionData")){
                Object obj = dataMap.get("sessionData");
                // The cast to Map<String, String> is unchecked, so entries whose keys or values
                // are not strings pass through unchanged.
                if(obj instanceof Map){
                    setSessionData((Map<String, String>)obj);
                }

            }
            if(dataMap.containsKey("mergeTag")){
                Object obj = dataMap.get("mergeTag");
                if(obj instanceof String){
                    setMergeTag((String)obj);
                }
            }
            if(dataMap.containsKey("ext")){
                Object obj = dataMap.get("ext");
                if(obj instanceof Map){
                    setExt((Map<String, String>)obj);
                }
            }

            if(dataMap.containsKey("target")){
                Object obj = dataMap.get("target");
                if(obj instanceof Map){
                    setTarget((Map<String, String>)obj);
                }
            }

            if(dataMap.containsKey("localData")){
                Object obj = dataMap.get("localData");
                if(obj instanceof Map){
                    setLocalData((Map<String, String>)obj);
                }
            }
            if(dataMap.containsKey("targetAccountId")){
                Object obj = dataMap.get("targetAccountId");
                if(obj instanceof String){
                    setTargetAccountId((String)obj);
                }
            }

            if(dataMap.containsKey("targetAccountType")){
                Object obj = dataMap.get("targetAccountType");
                if(obj instanceof Integer){
                    setTargetAccountType((Integer)obj);
                }
            }

            if(dataMap.containsKey("starTag")){
                Object obj = dataMap.get("starTag");
                if(obj instanceof String){
                    setStarTag((String)obj);
                }
            }

            if(dataMap.containsKey("nonReadNumber")){
                Object obj = dataMap.get("nonReadNumber");
                if(obj instanceof Long){
                    setNonReadNumber((Long)obj);
                }
            }

            if(dataMap.containsKey("senderAccountType")){
                Object obj = dataMap.get("senderAccountType");
                if(obj instanceof String){
                    setSenderAccountType((String)obj);
                }
            }

            if(dataMap.containsKey("shuntedUserId")){
                Object obj = dataMap.get("shuntedUserId");
                if(obj instanceof String){
                    setShuntedUserId((String)obj);
                }
            }
            if(dataMap.containsKey("serviceType")){
                Object obj = dataMap.get("serviceType");
                if(obj instanceof String){
                    setServiceType((String)obj);
                }
            }
            if(dataMap.containsKey("sellerId")){
                Object obj = dataMap.get("sellerId");
                if(obj instanceof String){
                    setSellerId((String)obj);
                }
            }
            if(dataMap.containsKey("chatType")){
                Object obj = dataMap.get("chatType");
                if(obj instanceof String){
                    setChatType((String)obj);
                }
            }
            if(dataMap.containsKey("userTags")){
                Object obj = dataMap.get("userTags");
                if(obj instanceof String){
                    setUserTags((String)obj);
                }
            }
            if(dataMap.containsKey("consultOwnerId")){
                Object obj = dataMap.get("consultOwnerId");
                if(obj instanceof String){
                    setConsultOwnerId((String)obj);
                }
            }
            if(dataMap.containsKey("firstTargetAfterSelfMsgTime")){
                Object obj = dataMap.get("firstTargetAfterSelfMsgTime");
                if(obj instanceof String){
                    setFirstTargetAfterSelfMsgTime((String)obj);
                }
            }
            if(dataMap.containsKey("firstTargetAfterSelfMsgId")){
                Object obj = dataMap.get("firstTargetAfterSelfMsgId");
                if(obj instanceof String){
                    setFirstTargetAfterSelfMsgId((String)obj);
                }
            }
        }
    }
    /**
     * Turns null or "" into null, so the default sessionId "" produces a Code with a null id
     * instead of an empty one.
     */
    private String ensureModelToDoStr(String dbStr) {
        return TextUtils.isEmpty(dbStr) ? null : dbStr;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    /**
     * Does not reset sessionCode; setSessionCode is the path that keeps both in step.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEntityId() {
        return this.entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setSessionData(Map<String, String> sessionData) {
        this.sessionData = sessionData;
    }


    public void setMergeTag(String mergeTag){
        this.mergeTag = mergeTag;
    }

    @Override
    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }


    public void setTarget(Map<String, String> target) {
        this.target = target;
    }

    public void setLocalData(Map<String, String> localData) {
        this.localData = localData;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getServerTime() {
        return this.serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    @Override
    public Object getDoData() {
        return doData;
    }

    @Override
    public void setDoData(Object doData) {
        this.doData = doData;
    }

    public SyncContext getSyncContext() {
        return syncContext;
    }

    public void setSyncContext(SyncContext context) {
        this.syncContext = context;
    }


    public void setSessionCode(Code code) {
        // Setting a code also overwrites sessionId with the code's id, or "" if that id is null. A
        // null code leaves sessionId unchanged, and the next getSessionCode rebuilds the code from
        // it.
        this.sessionCode = code;
        if (null != this.sessionCode) {
            String id = this.sessionCode.getId();
            this.sessionId = id == null ? "" : id;
        }
    }

    public Code getSessionCode() {
        // Lazily built and cached: for sessionId "abc" the first call stores new Code("abc"), and
        // later calls return that same object even if sessionId changes afterwards.
        if (this.sessionCode == null) {
            this.sessionCode = new Code(this.ensureModelToDoStr(getSessionId()));
        }
        return sessionCode;
    }

    public String getTargetAccountId() {
        return this.targetAccountId;
    }

    public void setTargetAccountId(String targetAccountId) {
        this.targetAccountId = targetAccountId;
    }

    @Override
    public long getSortKey() {
        // Unboxes sortTime into the primitive long the node interface expects.
        return this.getSortTime();
    }

    public Long getSortTime() {
        return sortTime;
    }

    public void setSortTime(Long sortTime) {
        this.sortTime = sortTime;
    }

    public String getSessionTag() {
        return sessionTag;
    }

    public void setSessionTag(String sessionTag) {
        this.sessionTag = sessionTag;
    }

    public String getSessionExt() {
        return sessionExt;
    }

    public void setSessionExt(String sessionExt) {
        this.sessionExt = sessionExt;
    }

    public int getTargetAccountType() {
        return targetAccountType;
    }

    public void setTargetAccountType(int targetAccountType) {
        this.targetAccountType = targetAccountType;
    }

    public String getStarTag() {
        return starTag;
    }

    public void setStarTag(String starTag) {
        this.starTag = starTag;
    }

    public Long getNonReadNumber() {
        return nonReadNumber;
    }

    public void setNonReadNumber(Long nonReadNumber) {
        this.nonReadNumber = nonReadNumber;
    }

    public String getShuntedUserId() {
        return shuntedUserId;
    }

    public void setShuntedUserId(String shuntedUserId) {
        this.shuntedUserId = shuntedUserId;
    }

    public String getSenderAccountType() {
        return senderAccountType;
    }

    public void setSenderAccountType(String senderAccountType) {
        this.senderAccountType = senderAccountType;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getGroupId() {
        // Without sessionData there is no group id, so null is returned; otherwise the "groupId"
        // entry is read through ValueUtil.
        if (sessionData != null) {
            return ValueUtil.getString(sessionData, "groupId");
        }
        return null;
    }

    public boolean isOfficial() {
        // True only when the tags list holds the exact element "official"; see hasTag.
        return hasTag(this, "official");
    }

    public boolean isOfficialWorker() {
        return hasTag(this, "official_worker");
    }

    /**
     * The "tags" entry can be a JSON array string or a JSONArray object; any other type, a null or
     * empty string, or a parse error counts as no tags. The match is exact: for tags
     * "[\"official\",\"x\"]" the array is parsed, element 0 equals "official" and the method
     * returns true, while the check for "official_worker" on the same list returns false.
     * Exceptions are printed and end in false.
     */
    private static boolean hasTag(SessionModel sessionModel, String tag) {
        if (sessionModel == null) {
            return false;
        }
        Map<String, String> sessionData = sessionModel.getSessionData();
        if (sessionData == null) {
            return false;
        }
        Object tags = sessionData.get("tags");
        JSONArray array = null;
        if (tags instanceof String) {
            if (!TextUtils.isEmpty(tags.toString())) {
                try {
                    array = JSON.parseArray((String)tags);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (tags instanceof JSONArray) {
            array = (JSONArray)tags;
        }
        // Each element is read through getString, so the loop stops at the first match, and an
        // element that fails to convert ends the loop with false.
        try {
            if (array != null && !array.isEmpty()) {
                for (int i = 0; i < array.size(); ++i) {
                    if (TextUtils.equals(array.getString(i), tag)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getUserTags() {
        return userTags;
    }

    public void setUserTags(String userTags) {
        this.userTags = userTags;
    }

    public String getConsultOwnerId() {
        return consultOwnerId;
    }

    public void setConsultOwnerId(String consultOwnerId) {
        this.consultOwnerId = consultOwnerId;
    }

    public String getFirstTargetAfterSelfMsgTime() {
        return firstTargetAfterSelfMsgTime;
    }

    public void setFirstTargetAfterSelfMsgTime(String firstTargetAfterSelfMsgTime) {
        this.firstTargetAfterSelfMsgTime = firstTargetAfterSelfMsgTime;
    }

    public String getFirstTargetAfterSelfMsgId() {
        return firstTargetAfterSelfMsgId;
    }

    public void setFirstTargetAfterSelfMsgId(String firstTargetAfterSelfMsgId) {
        this.firstTargetAfterSelfMsgId = firstTargetAfterSelfMsgId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SessionModel that = (SessionModel) o;

        return sessionId != null && sessionId.equals(that.sessionId);
    }

    @Override
    public int hashCode() {
        return sessionId != null ? sessionId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SessionModel{" +
            "id=" + id +
            ", sessionId='" + sessionId + '\'' +
            ", type=" + type +
            ", status=" + status +
            ", entityId='" + entityId + '\'' +
            ", sessionData='" + sessionData + '\'' +
            ", mergeTag='" + mergeTag + '\'' +
            ", ext=" + ext +
            ", createTime=" + createTime +
            ", modifyTime=" + modifyTime +
            ", serverTime=" + serverTime +
            ", target=" + target +
            ", localData=" + localData +
            ", sessionTag=" + sessionTag +
            '}';
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public boolean isHandledByLISA() {
        // Exact match on "lisa", so "lisaToHuman" and "human" both return false.
        return TextUtils.equals(getServiceType(), SERVICE_TYPE_LISA);
    }

    public SessionModel(Long id, String sessionId, int type, int status, String entityId, Map<String, String> sessionData,
                        String mergeTag, Map<String, String> ext, long createTime, long modifyTime, long serverTime,
                        String targetAccountId, int targetAccountType, Map<String, String> target, Map<String, String> localData, Long sortTime,
                        String sessionTag, String sessionExt, String starTag, String shuntedUserId, String senderAccountType,
                        Long nonReadNumber, String serviceType, String sellerId, String chatType, String userTags, String consultOwnerId,
                        String firstTargetAfterSelfMsgTime, String firstTargetAfterSelfMsgId) {
        // Assigns each persisted field directly, without setters: the six context fields stay
        // null, a null sessionId here replaces the "" default, and getSessionCode later builds the
        // code from whatever sessionId was passed.
        this.id = id;
        this.sessionId = sessionId;
        this.type = type;
        this.status = status;
        this.entityId = entityId;
        this.sessionData = sessionData;
        this.mergeTag = mergeTag;
        this.ext = ext;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.serverTime = serverTime;
        this.targetAccountId = targetAccountId;
        this.targetAccountType = targetAccountType;
        this.target = target;
        this.localData = localData;
        this.sortTime = sortTime;
        this.sessionTag = sessionTag;
        this.starTag = starTag;
        this.sessionExt = sessionExt;
        this.shuntedUserId = shuntedUserId;
        this.senderAccountType = senderAccountType;
        this.nonReadNumber = nonReadNumber;
        this.serviceType = serviceType;
        this.sellerId = sellerId;
        this.chatType = chatType;
        this.userTags = userTags;
        this.consultOwnerId = consultOwnerId;
        this.firstTargetAfterSelfMsgTime = firstTargetAfterSelfMsgTime;
        this.firstTargetAfterSelfMsgId = firstTargetAfterSelfMsgId;
    }

    public String getFromTaskId() {
        return fromTaskId;
    }

    public void setFromTaskId(String fromTaskId) {
        this.fromTaskId = fromTaskId;
    }

    public String getSyncId() {
        return syncId;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }
}
