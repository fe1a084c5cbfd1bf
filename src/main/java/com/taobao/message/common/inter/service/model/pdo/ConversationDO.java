package com.taobao.message.common.inter.service.model.pdo;

import com.taobao.message.common.code.Code;
import com.taobao.message.orm_common.model.SessionModel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Mutable data object with public fields and no validation. Counters default to 0, references to
 * null and the flags to false.
 */
public class ConversationDO implements Serializable {

    public Code code;

    @Deprecated
    public Code sessionCode;
    public int sessionType;

    //会话id，现在参考的是mtop  的 sessionId
    public String entityId;
    public String consultOwnerId;
    public int status;
    public String title;
    public String iconUrl;
    public boolean isPush;
    public int nonReadNumber;
    public int remindType;

    public String latestMessageId; //最近一条消息的id
    public String latestMessageContent;  //最近一条消息的内容(呈现给用户查看)，这里肯定只有简单的纯文本，不配景有复杂的UI展
    public long latestMessageTime;  //最近一条消息的时间
    public String latestMessageTimeFormat;  //最近一条消息的时间

    public Map<String, String> extendData;  //放置对会话的附加信息，后序如果有用到可对应加到对应的内部
    public Map<String, String> sessionData;  //放置IM相关信息，这部分需要呈现给服务端

    public Map<String, String> target;//会话发起对象的类型() ,target:{accountType:"3", ownerId:"123123", memberId:"xxx"}
    public Map<String, String> localData;//会话的局部数据传入字段
    public long serverTime;//服务器冗余时间戳,从登录返回拿到
    public long oldestUnreadMessageTime; //最早的未读消息时间

    public String firstTargetAfterSelfMsgId;
    public String firstTargetAfterSelfMsgTime;

    public String sellerId;//商家ID
    public String chatType;
    /**
     * Declared as Object, so readers must check its runtime type before casting.
     */
    public Object colorTagInfo;


    public String groupId;
    public boolean officialAccount = false;

    public boolean stickyAccount = false;

    public List<CemTagInfo> cemTagInfoList;

    public String userTags;

    public boolean hasTags = false;


    @SessionModel.ServiceType
    public String serviceType;

    public boolean officialWorkerAccount = false;

    /**
     * 指派给我
     */
    public final static int ASSIGNED_TO_ME = 0;
    /**
     * 指派给某个客服
     */
    public final static int ASSIGNED_TO_OTHERS = -1;
    /**
     * 在虚拟分配时因受路由lisa影响产生的标识
     */
    public final static int ASSIGNED_TO_LISA = -2;

    /**
     * The int default of 0 matches ASSIGNED_TO_ME, so a conversation that never had assignedType
     * set reads as assigned to me.
     */
    @AssignType public int assignedType;

    /**
     * Only a subset of fields is printed. The sender, group, tag and assignment fields are left
     * out.
     */
    @Override public String toString() {
        return "ConversationDO{" + "code=" + code + ", sessionCode=" + sessionCode + ", sessionType="
            + sessionType + ", entityId='" + entityId + '\'' + ", status=" + status + ", title='" + title + '\''
            + ", isPush=" + isPush + ", nonReadNumber=" + nonReadNumber + ", remindType=" + remindType
            + ", latestMessageId='" + latestMessageId + '\'' + ", latestMessageContent='" + latestMessageContent + '\''
            + ", latestMessageTime=" + latestMessageTime + ", iconUrl='" + iconUrl + '\'' + ", extendData=" + extendData + ", sessionData="
            + sessionData + ", target=" + target + ", localData=" + localData + ", serverTime=" + serverTime
            + ", oldestUnreadMessageTime=" + oldestUnreadMessageTime + '}';
    }

    public @interface AssignType {
    }
}
