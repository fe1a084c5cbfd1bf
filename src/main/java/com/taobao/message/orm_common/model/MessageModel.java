/*
 * MessageModel holds one chat message and serves it as a message node in a tree of nodes, carrying
 * its identity, participants, timestamps, body and string maps. A message's identity comes from
 * messageId first and clientCode second, and the same precedence drives getMessageCode, equals and
 * hashCode, so these three must change together. restoreSenseableData writes typed values from a
 * key-value map back into the fields through the setters. clone and listClone give copies that
 * have their own ext and localData maps. getUserInfo and its two wrappers look up a profile value
 * across the attached Account, the ext map and a JSON account string inside ext.
 */
package com.taobao.message.orm_common.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.code.Code;
import com.taobao.message.kit.util.Env;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.profile.datasource.dataobject.Account;
import com.taobao.message.sync.sdk.model.SyncContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As a ContentNode the model always reports itself as a message node: its node code is the message
 * code, its parent code is the session code, its sort key is sendTime and its entity data is the
 * instance itself.
 */
public class MessageModel extends ChangeSenseableModel implements Cloneable,
    ContentNode {
    public MessageModel() {

    }

    /**
     * The localId argument is stored in clientCode. messageCode and sessionCode are not set here,
     * so both codes are later built from messageId, clientCode and sessionId. The ext and
     * localData maps are kept by reference, not copied.
     */
    public MessageModel(Long id, String messageId, String sessionId, int senderAccountType,
        String senderId,
        int receiverAccountType, String receiverId, long sendTime, String localId, long serverId,
        int status, String summary, int type, ChatMessageBody body, Map<String, String> ext,
        long createTime, long modifyTime,
        long serverTime, int templateType, int cardType, String desc,
        Map<String, String> localData, boolean generateFromLocal) {
        this.id = id;
        this.messageId = messageId;
        this.sessionId = sessionId;
        this.senderAccountType = senderAccountType;
        this.senderId = senderId;
        this.receiverAccountType = receiverAccountType;
        this.receiverId = receiverId;
        this.sendTime = sendTime;
        this.clientCode = localId;
        this.serverId = serverId;
        this.status = status;
        this.summary = summary;
        this.type = type;
        this.body = body;
        this.ext = ext;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.serverTime = serverTime;
        this.templateType = templateType;
        this.cardType = cardType;
        this.desc = desc;
        this.localData = localData;
        this.generateFromLocal = generateFromLocal;
    }

    /**
     * Relies on Object.clone, so every field except ext and localData is shared with the source
     * (body, account, extraAttr, syncContext and others). A source whose ext or localData is null
     * yields a clone with an empty, non-null map. A null source makes source.clone() throw, which
     * is caught, so release builds get null back.
     */
    public static MessageModel clone(MessageModel source) {
        try {
            MessageModel clone = (MessageModel)source.clone();
            // Fresh maps are made before copying so that writes to the clone's ext or localData do
            // not reach the source.
            clone.ext = new HashMap<>();
            clone.localData = new HashMap<>();
            if (source.ext != null) {
                clone.ext.putAll(source.ext);
            }
            if (source.localData != null) {
                clone.localData.putAll(source.localData);
            }
            return clone;
        } catch (Exception e) {
            // Debug builds fail loudly. Release builds fall through and hand back the source
            // object itself, so a caller can receive the same instance rather than a copy.
            if (Env.isDebug()) {
                throw new IllegalStateException(e);
            }
        }
        return source;
    }

    /**
     * A null or empty list is returned as the same instance, not a new one. Otherwise each element
     * goes through clone, so a null element becomes null in a release build.
     */
    public static List<MessageModel> listClone(List<MessageModel> source) {
        if (source == null || source.isEmpty()) {
            return source;
        }
        List<MessageModel> list = new ArrayList<>();
        for (MessageModel s : source) {
            list.add(clone(s));
        }
        return list;
    }

    /**
     * Three sources are tried in order, and an empty string counts as missing at each step: the
     * Account's JSON data, then a direct ext entry, then the "data" object inside the JSON string
     * stored under ext key "account". For example, if the account data is {"nickName":""} and ext
     * maps nickName to "A", the first step yields "" and the second returns "A".
     */
    public String getUserInfo(String key) {
        String value = null;
        if (this.account != null && !TextUtils.isEmpty(this.account.getData())) {
            try {
                JSONObject accountJson = JSON.parseObject(this.account.getData());
                if (accountJson != null) {
                    value = accountJson.getString(key);
                }
            } catch (Exception e) {
                // A parse failure is swallowed, and value stays null so the lookup moves on to
                // ext.
                ImUtils.log3(4, "MessageModel", ImUtils.concatWithNewline());
                if (Env.isDebug()) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        // Returns whatever the account step produced, which here is null or an empty string.
        if (this.ext == null) {
            return value;
        }
        // The ext entry may exist with a null value, which the emptiness check below treats the
        // same as a missing key.
        if (this.ext.containsKey(key)) {
            value = this.ext.get(key);
        }
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        // Reached only when neither earlier step gave a non-empty value. A parse error is logged
        // and leaves value as it was. A missing key inside "data" sets value to null.
        String accountStr = this.ext.get("account");
        try {
            JSONObject accountJson = JSON.parseObject(accountStr);
            if (accountJson != null) {
                JSONObject dataJson = accountJson.getJSONObject("data");
                if (dataJson != null) {
                    value = dataJson.getString(key);
                }
            }
        } catch (Exception e) {
            ImUtils.log3(4, "MessageModel", ImUtils.concatWithNewline());
            if (Env.isDebug()) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * True only when the body's ext map holds a non-null "fromAppKey" whose toString equals the
     * fixed app-key literal. A null body, a null map or a missing key all give false.
     */
    public boolean isCemMessage() {
        ChatMessageBody chatMessageBody = getBody();
        if (chatMessageBody == null) {
            return false;
        }
        Map<String, Object> map = chatMessageBody.getExt();
        if (map == null || !map.containsKey("fromAppKey")) {
            return false;
        }
        Object fromAppKey = map.get("fromAppKey");
        if (fromAppKey == null) {
            return false;
        }
        if (TextUtils.equals("lazada_cem", fromAppKey.toString())) {
            return true;
        }
        return false;
    }

    public Account getAccount() {
        return account;
    }

    public String getFromTaskId() {
        return fromTaskId;
    }

    public Map<String, String> getExtraAttr() {
        return extraAttr;
    }

    public GroupMemberModel getGroupMemberModel() {
        return groupMemberModel;
    }

    public Long getId() {
        return id;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSenderAccountType() {
        return senderAccountType;
    }

    public String getSenderId() {
        return senderId;
    }

    public int getReceiverAccountType() {
        return receiverAccountType;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getClientCode() {
        return clientCode;
    }

    /**
     * 优先返回已设置的messageCode，否则由messageId生成，messageId为空时由clientCode生成
     */
    public Code getMessageCode() {
        // Builds a new Code on each call unless one was stored, so two calls return equal content
        // but distinct objects.
        if (messageCode != null) {
            return messageCode;
        }
        if (!TextUtils.isEmpty(messageId)) {
            return new Code(messageId);
        }
        // An empty messageId is treated as absent, so in that case the code carries only the
        // clientCode, with null in the id slot.
        return new Code(null, clientCode);
    }

    public long getServerId() {
        return serverId;
    }

    public int getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public int getType() {
        return type;
    }

    public ChatMessageBody getBody() {
        return body;
    }

    @Override
    public Map<String, String> getExt() {
        return ext;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public int getTemplateType() {
        return templateType;
    }

    public int getCardType() {
        return cardType;
    }

    @Override
    public Object getDoData() {
        return doData;
    }

    @Override
    public void setDoData(Object doData) {
        this.doData = doData;
    }

    public String getDesc() {
        return desc;
    }

    public boolean getGenerateFromLocal() {
        return generateFromLocal;
    }

    public long getQueryTime() {
        return queryTime;
    }

    public long getQueryId() {
        return queryId;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setFromTaskId(String fromTaskId) {
        this.fromTaskId = fromTaskId;
    }

    public void setExtraAttr(Map<String, String> extraAttr) {
        this.extraAttr = extraAttr;
    }

    public void setGroupMemberModel(GroupMemberModel groupMemberModel) {
        this.groupMemberModel = groupMemberModel;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSenderAccountType(int senderAccountType) {
        this.senderAccountType = senderAccountType;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setReceiverAccountType(int receiverAccountType) {
        this.receiverAccountType = receiverAccountType;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setBody(ChatMessageBody body) {
        this.body = body;
    }

    @Override
    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLocalData(Map<String, String> localData) {
        this.localData = localData;
    }

    public void setGenerateFromLocal(boolean generateFromLocal) {
        this.generateFromLocal = generateFromLocal;
    }

    public void setQueryTime(long queryTime) {
        this.queryTime = queryTime;
    }

    public void setQueryId(long queryId) {
        this.queryId = queryId;
    }

    /**
     * Each key is applied only when its value has the exact boxed type the field expects. Other
     * values are silently skipped: a createTime stored as Integer 5 is ignored because it is not a
     * Long. Fields absent from the map keep their current values. messageCode and sessionCode are
     * not touched, so a code stored earlier still wins in getMessageCode and getSessionCode even
     * after messageId or sessionId is restored. queryTime, account and the sync fields are not
     * restored at all.
     */
    @Override
    public void restoreSenseableData(Map<String, Object> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (data.containsKey("createTime")) {
            Object object = data.get("createTime");
            if (object instanceof Long) {
                this.setCreateTime((Long)object);
            }
        }
        if (data.containsKey("modifyTime")) {
            Object object = data.get("modifyTime");
            if (object instanceof Long) {
                this.setModifyTime((Long)object);
            }
        }
        if (data.containsKey("serverTime")) {
            Object object = data.get("serverTime");
            if (object instanceof Long) {
                this.setServerTime((Long)object);
            }
        }
        if (data.containsKey("id")) {
            Object object = data.get("id");
            if (object instanceof Long) {
                this.setId((Long)object);
            }
        }
        if (data.containsKey("messageId")) {
            Object object = data.get("messageId");
            if (object instanceof String) {
                this.setMessageId((String)object);
            }
        }
        if (data.containsKey("sessionId")) {
            Object object = data.get("sessionId");
            if (object instanceof String) {
                this.setSessionId((String)object);
            }
        }
        if (data.containsKey("senderAccountType")) {
            Object object = data.get("senderAccountType");
            if (object instanceof Integer) {
                this.setSenderAccountType((Integer)object);
            }
        }
        if (data.containsKey("senderId")) {
            Object object = data.get("senderId");
            if (object instanceof String) {
                this.setSenderId((String)object);
            }
        }
        if (data.containsKey("receiverAccountType")) {
            Object object = data.get("receiverAccountType");
            if (object instanceof Integer) {
                this.setReceiverAccountType((Integer)object);
            }
        }
        if (data.containsKey("receiverId")) {
            Object object = data.get("receiverId");
            if (object instanceof String) {
                this.setReceiverId((String)object);
            }
        }
        // The value for sendTime is read from the key "senderTime".
        if (data.containsKey("senderTime")) {
            Object object = data.get("senderTime");
            if (object instanceof Long) {
                this.setSendTime((Long)object);
            }
        }
        if (data.containsKey("clientCode")) {
            Object object = data.get("clientCode");
            if (object instanceof String) {
                this.setClientCode((String)object);
            }
        }
        if (data.containsKey("serverId")) {
            Object object = data.get("serverId");
            if (object instanceof Long) {
                this.setServerId((Long)object);
            }
        }
        if (data.containsKey("status")) {
            Object object = data.get("status");
            if (object instanceof Integer) {
                this.setStatus((Integer)object);
            }
        }
        if (data.containsKey("summary")) {
            Object object = data.get("summary");
            if (object instanceof String) {
                this.setSummary((String)object);
            }
        }
        if (data.containsKey("body")) {
            Object object = data.get("body");
            if (object instanceof ChatMessageBody) {
                this.setBody((ChatMessageBody)object);
            }
        }
        if (data.containsKey("ext")) {
            Object object = data.get("ext");
            // The cast is unchecked, so the map's entries are not verified to be Strings, and the
            // map is adopted by reference.
            if (object instanceof Map) {
                this.setExt((Map<String, String>)object);
            }
        }
        if (data.containsKey("templateType")) {
            Object object = data.get("templateType");
            if (object instanceof Integer) {
                this.setTemplateType((Integer)object);
            }
        }
        if (data.containsKey("cardType")) {
            Object object = data.get("cardType");
            if (object instanceof Integer) {
                this.setCardType((Integer)object);
            }
        }
        if (data.containsKey("desc")) {
            Object object = data.get("desc");
            if (object instanceof String) {
                this.setDesc((String)object);
            }
        }
        if (data.containsKey("localData")) {
            Object object = data.get("localData");
            if (object instanceof Map) {
                this.setLocalData((Map<String, String>)object);
            }
        }
        if (data.containsKey("generateFromLocal")) {
            Object object = data.get("generateFromLocal");
            if (object instanceof Boolean) {
                this.setGenerateFromLocal((Boolean)object);
            }
        }
    }

    // 本地主键
    private Long id;

    /**
     * 服务端mid
     *
     */
    private String messageId = "";

    /**
     * Defaults to an empty string, so getSessionCode builds from "" rather than null when no
     * session is set.
     */
    private String sessionId = "";

    /**
     * 发送帐号类型
     */
    private int senderAccountType;

    private String senderId;

    /**
     * 接收帐号类型
     */
    private int receiverAccountType;

    private String receiverId;

    private String fromTaskId;

    /**
     * 消息发送时间
     */
    private long sendTime;

    /**
     * 生成的唯一clientCode
     */
    private String clientCode = "";

    /**
     * 服务器生成id
     */
    private long serverId;

    /**
     * 消息状态
     */
    private int status;

    /**
     * body 摘要
     */
    private String summary;

    /**
     * When set, this code overrides messageId and clientCode in getMessageCode. setMessageId and
     * setClientCode do not clear it.
     */
    private Code messageCode;

    /**
     * When set, this code overrides sessionId in getSessionCode. setSessionId does not clear it.
     */
    private Code sessionCode;

    /**
     * 是否本地生成落库
     */
    private boolean generateFromLocal;

    /**
     * 消息类型
     */
    private int type;

    /**
     * ext
     */
    private Map<String, String> ext;

    /**
     * 消息详细body
     */
    private ChatMessageBody body;

    /**
     * 本地创建时间
     */
    private long createTime;

    /**
     * 本地修改时间
     */
    private long modifyTime;

    /**
     * 服务器时间
     */
    private long serverTime;

    private Account account;

    /**
     * -1 is only the default for the no-argument constructor. The full constructor always
     * overwrites it.
     */
    private int templateType = -1;

    private int cardType;

    private String desc;

    /**
     * queryTime and queryId are only read by their getters and by toString.
     */
    private long queryTime = 0;

    private long queryId = 0;

    /**
     * Opaque object exchanged through the ContentNode getter and setter. This class never inspects
     * it.
     */
    private Object doData;

    private Map<String, String> localData;

    private Map<String, String> extraAttr;

    private GroupMemberModel groupMemberModel;

    private SyncContext syncContext;

    private String syncId;

    public SyncContext getSyncContext() {
        return syncContext;
    }

    public void setSyncContext(SyncContext syncContext) {
        this.syncContext = syncContext;
    }

    public String getSyncId() {
        return syncId;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    /**
     * Only this object's fields decide which key is compared: a non-empty messageId compares
     * messageIds, otherwise a non-empty clientCode compares clientCodes. For example,
     * this={messageId:"m1"} against that={messageId:"m1", clientCode:"x"} is true. Two distinct
     * objects with neither key set are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MessageModel that = (MessageModel)o;

        if (!TextUtils.isEmpty(messageId)) {
            return TextUtils.equals(this.messageId, that.messageId);
        }
        if (!TextUtils.isEmpty(clientCode)) {
            return TextUtils.equals(this.clientCode, that.clientCode);
        }
        return false;
    }

    /**
     * Uses the same key order as equals. An object with neither key set falls back to its identity
     * hash, which matches equals being true only for the same instance.
     */
    @Override
    public int hashCode() {
        if (!TextUtils.isEmpty(messageId)) {
            return messageId.hashCode();
        }
        if (!TextUtils.isEmpty(clientCode)) {
            return clientCode.hashCode();
        }
        return System.identityHashCode(this);
    }

    @Override
    public boolean isMessageNode() {
        return true;
    }

    @Override
    public boolean isSessionNode() {
        return false;
    }

    /**
     * @return message节点时对应的Code，session节点时为null
     */
    @Override
    public Code getNodeCode() {
        return getMessageCode();
    }

    /**
     * @return message节点时对应的sessionCode，session节点时为null
     */
    @Override
    public Code getParentCode() {
        return getSessionCode();
    }

    @Override
    public String getMergeTag() {
        return null;
    }

    /**
     * Builds a new Code from sessionId on each call unless a sessionCode was stored.
     */
    public Code getSessionCode() {
        if (sessionCode != null) {
            return sessionCode;
        }
        return new Code(sessionId);
    }

    /**
     * @return 节点类型
     */
    @Override
    public int getNodeType() {
        return 2;
    }

    @Override
    public long getSortKey() {
        // Nodes are ordered by the sender's send time, not by serverTime or createTime.
        return getSendTime();
    }

    @Override
    public Node getEntityData() {
        return this;
    }

    @Override
    public Map<String, String> getSessionData() {
        return null;
    }

    @Override
    public Map<String, String> getLocalData() {
        return localData;
    }

    /**
     * 设置messageCode，并同步更新messageId和clientCode，为null时置为空串
     *
     * @param messageCode
     */
    public void setMessageCode(Code messageCode) {
        // A null argument stores null but leaves messageId and clientCode untouched, so
        // getMessageCode then derives the code from those fields again.
        this.messageCode = messageCode;
        if (messageCode != null) {
            this.messageId = messageCode.getId();
            if (this.messageId == null) {
                this.messageId = "";
            }
            this.clientCode = messageCode.getClientId();
            if (this.clientCode == null) {
                this.clientCode = "";
            }
        }
    }

    /**
     * Only the id is copied into sessionId. A null code leaves sessionId as it was, and
     * getSessionCode falls back to it.
     */
    public void setSessionCode(Code sessionCode) {
        this.sessionCode = sessionCode;
        if (sessionCode != null) {
            this.sessionId = sessionCode.getId();
            if (this.sessionId == null) {
                this.sessionId = "";
            }
        }
    }


    @Override
    public String toString() {
        // Leaves out account, fromTaskId, extraAttr, groupMemberModel, the stored codes, the sync
        // fields and doData.
        final StringBuilder sb = new StringBuilder("MessageModel{");
        sb.append("id=").append(id);
        sb.append(", messageId='").append(messageId).append('\'');
        sb.append(", sessionId='").append(sessionId).append('\'');
        sb.append(", senderAccountType=").append(senderAccountType);
        sb.append(", senderId='").append(senderId).append('\'');
        sb.append(", receiverAccountType=").append(receiverAccountType);
        sb.append(", receiverId='").append(receiverId).append('\'');
        sb.append(", sendTime=").append(sendTime);
        sb.append(", clientCode='").append(clientCode).append('\'');
        sb.append(", serverId=").append(serverId);
        sb.append(", status=").append(status);
        sb.append(", summary='").append(summary).append('\'');
        sb.append(", type=").append(type);
        sb.append(", body=").append(body);
        sb.append(", ext=").append(ext);
        sb.append(", createTime=").append(createTime);
        sb.append(", modifyTime=").append(modifyTime);
        sb.append(", serverTime=").append(serverTime);
        sb.append(", templateType=").append(templateType);
        sb.append(", cardType=").append(cardType);
        sb.append(", desc='").append(desc).append('\'');
        sb.append(", localData=").append(localData);
        sb.append(", generateFromLocal=").append(generateFromLocal);
        sb.append(", queryTime=").append(queryTime);
        sb.append(", queryId=").append(queryId);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Follows the full fallback chain of getUserInfo with the key "nickName", so the result may be
     * null.
     */
    public String getNickName() {
        return getUserInfo("nickName");
    }

    /**
     * Same lookup chain as getNickName, with the key "headUrl".
     */
    public String getHeadUrl() {
        return getUserInfo("headUrl");
    }
}
