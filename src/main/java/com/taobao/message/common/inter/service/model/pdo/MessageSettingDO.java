package com.taobao.message.common.inter.service.model.pdo;

/**
 * Equality and hashing use the same six fields: switchType, title, desc, pushStatus, status and
 * version. Keep the two methods in step when adding a field.
 */
public class MessageSettingDO {

    /**
     * These status values are static but not final, so they can be reassigned at run time.
     */
    public static int STATUS_INVALID = 0;

    public static int STATUS_NORMAL = 1;
    /**
     * "pushType": "MTOP_IM_MESSAGE_NEW_ANONYMITY",
     * "switchType": "BLACKLIST会话的匿名、免打扰设置开关"
     */
    public String switchType;

    /**
     * "pushStatus": false,
     * "switchTitle": "接收并提示",
     * "switchDesc": "来自新客服新消息，请提高注意"
     */
    public String title;

    public String desc;
    /**
     * "switchPushStatusKey": "my_taobao_push_status_message_anomity",  客户端使用来存储本地配置 对应的key 不用关心
     * "pushStatus": false， true 开 false 关， 用于开关显示
     */
    public boolean pushStatus;
    /**
     * "switchShowStatusKey": "my_taobao_push_status_message_anomity",  客户端使用来存储本地配置 对应的key 不用关心
     * "switchStatus": 1,
     * "version": 1,
     */
    public int status;

    public long version;

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a subclass instance is never equal to a MessageSettingDO.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MessageSettingDO that = (MessageSettingDO) obj;

        if (pushStatus != that.pushStatus) {
            return false;
        }
        if (status != that.status) {
            return false;
        }
        if (version != that.version) {
            return false;
        }
        if (switchType != null ? !switchType.equals(that.switchType) : that.switchType != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return desc != null ? desc.equals(that.desc) : that.desc == null;

    }

    @Override public int hashCode() {
        int result = switchType != null ? switchType.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (pushStatus ? 1 : 0);
        result = 31 * result + status;
        // Folds the high 32 bits of version into the low ones. For example, version 1 gives 1 ^ 0
        // = 1, and version 2^32 + 1 also gives 1, because its high word 1 cancels with nothing in
        // the low word except the 1 already there.
        result = 31 * result + (int) (version ^ (version >>> 32));
        return result;
    }
}
