package com.taobao.message.common.inter.service.model.pdo;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.model.pdo.layout.ChatMessageLayout;

import java.io.Serializable;
import java.util.Map;

/**
 * 消息基类的Data实体类
 */

public class MessageDO<T extends Serializable> implements Serializable {
    public int messageType;  //初步按照普通消息、快捷回复（快捷回复有加一个符号（表示快捷）一会儿要加一个来源返回..默认返回00）

    public Code messageCode;//每条消息的一个唯一标示

    public Code conversationCode;//每条消息所属的会话的唯一标示

    //    聊天中成为一个属性字段
    public int senderAccountType;// service-mega桥接的时候需要的字段
    public String senderId;// service-mega桥接的时候需要的字段

    public int receiverAccountType;//接收者账号类型  ---> mega对应转为微信
    public String receiverId;//接收者id ---> mega对应转为微信

    public long sendTime;

    public int messageStatus = 0;// 当前消息的状态 0: 发送 1: 成功 2: 失败; 刚开始肯定是0
    //    是否已读
    public int toMessageReadStatus;//目标消息阅读状态 //0 : 未阅读; 1 : 已阅读

    public String summary;

    /**
     * 消息数据类型，这里区分当前数据的载体，对应的客户端需要有对应的数据解析处理方案
     */
    public int messageDataType;//数据类型  MessageDataType里  ---> mega对应转为微信

    /**
     * 附加层类型，这里区分当前消息需要以什么形式进行呈现
     */
    public int messageLayoutType;// 附加层类型 具体类型看MessageDataType类  ---> mega对应转为微信

    //    聊天信息中添加的字段,该字段是给ChatBoxView普通消息转为展示和使用的
    public ChatMessageLayout chatMessageLayout;  //聊天界面替换成这个内容 ，本来多加了一个泛型但是这里统一成为最基础的字符串


    //    消息信息
    public Map<String, Object> messageData = null;


    public Map<String, String> extendData;
    public Map<String, String> extraAttr;

    public Map<String, String> localData; //对应本地的，和服务端同步的不需要

    public long serverTime; //服务端的时间戳

    public T content;

    public int readStatus;

    public String desc;
    public boolean direction = false;//发送还是接收   false接收（默认） true：发送

    public String templateInfo;
    public String templateData;

    /**
     * 推送时消息的通知类型
     */
    public int remindType;
    /**
     * 消息的体信息
     */
    public Map<String, Object> layoutData;//layoutData

    public Map<String, Object> bodyExt;

    /**
     * 是否从登录返回中获取到数据
     */
    public boolean generateFromLocal;

    public GroupMemberDO groupMemberDO;
    /**
     * 未读数
     */
    public int unreadNums;

    /**
     * Shallow copy: maps, content, chatMessageLayout and groupMemberDO are shared with mdo, not
     * duplicated. The direction and unreadNums fields are not copied, so they keep this object's
     * current values. A null mdo leaves this object unchanged.
     */
    public void copyFrom(MessageDO<T> mdo) {
        if (mdo != null) {
            this.messageType = mdo.messageType;
            this.messageCode = mdo.messageCode;
            this.conversationCode = mdo.conversationCode;
            this.toMessageReadStatus = mdo.toMessageReadStatus;
            this.senderAccountType = mdo.senderAccountType;
            this.senderId = mdo.senderId;
            this.receiverAccountType = mdo.receiverAccountType;
            this.receiverId = mdo.receiverId;
            this.sendTime = mdo.sendTime;
            this.messageStatus = mdo.messageStatus;
            this.summary = mdo.summary;
            this.messageDataType = mdo.messageDataType;
            this.messageLayoutType = mdo.messageLayoutType;
            this.chatMessageLayout = mdo.chatMessageLayout;
            this.messageData = mdo.messageData;
            this.extendData = mdo.extendData;
            this.extraAttr = mdo.extraAttr;
            this.localData = mdo.localData;
            this.serverTime = mdo.serverTime;
            this.content = mdo.content;
            this.readStatus = mdo.readStatus;
            this.desc = mdo.desc;
            this.templateInfo = mdo.templateInfo;
            this.templateData = mdo.templateData;
            this.remindType = mdo.remindType;
            this.layoutData = mdo.layoutData;
            this.bodyExt = mdo.bodyExt;
            this.generateFromLocal = mdo.generateFromLocal;
            this.groupMemberDO = mdo.groupMemberDO;
        }
    }

    /**
     * Prints every field except groupMemberDO and unreadNums.
     */
    @Override public String toString() {
        return "MessageDO{" + "messageType=" + messageType + ", messageCode=" + messageCode + ", conversationCode="
            + conversationCode + ", senderAccountType=" + senderAccountType + ", senderId='" + senderId + '\''
            + ", receiverAccountType=" + receiverAccountType + ", receiverId='" + receiverId + '\''
            + ", sendTime=" + sendTime + ", messageStatus=" + messageStatus + ", toMessageReadStatus="
            + toMessageReadStatus + ", summary='" + summary + '\'' + ", messageDataType=" + messageDataType
            + ", messageLayoutType=" + messageLayoutType + ", chatMessageLayout=" + chatMessageLayout
            + ", messageData=" + messageData + ", extendData=" + extendData + ", extraAttr=" + extraAttr
            + ", localData=" + localData + ", serverTime=" + serverTime + ", content=" + content + ", readStatus="
            + readStatus + ", desc='" + desc + '\'' + ", direction=" + direction + ", templateInfo='" + templateInfo
            + '\'' + ", templateData='" + templateData + '\'' + ", remindType=" + remindType + ", layoutData="
            + layoutData + ", bodyExt=" + bodyExt + ", generateFromLocal=" + generateFromLocal + '}';
    }

    /**
     * Reads the card type from layoutData by key priority: dxCard first, then card, then cardType.
     * The first non-null value wins and is returned through toString(). For example, {"card": 5,
     * "cardType": "x"} gives "5". The result is null when layoutData is null or none of the three
     * keys has a value. An empty string under dxCard is still returned and stops the fallback.
     */
    public String getCardType() {
        if (layoutData == null) {
            return null;
        } else {
            Object dxCardType = layoutData.get("dxCard");
            if (dxCardType == null) {
                dxCardType = layoutData.get("card");
                if (dxCardType == null) {
                    dxCardType = layoutData.get("cardType");
                }
                if (dxCardType == null) {
                    return null;
                }
            }
            return dxCardType.toString();
        }
    }

    /**
     * 是否是dx卡片
     * @return
     */
    public boolean isDxCard(){
        // Looks only at the dxCard key. A missing key, a null value, or a value whose toString()
        // is empty gives false, so {"card": "x"} is not a dx card.
        if (layoutData == null) {
            return false;
        } else {
            Object dxCardType = layoutData.get("dxCard");
            if (dxCardType == null) {
                return false;
            }
            return !dxCardType.toString().isEmpty();
        }
    }
}
