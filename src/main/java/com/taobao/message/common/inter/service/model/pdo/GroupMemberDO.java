package com.taobao.message.common.inter.service.model.pdo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 群组成员实体类
 */
public class GroupMemberDO implements Serializable {

    /**
     * 运营（超管）
     */
    public static final String IDENTITY_OPS = "OPS";
    /**
     * 群主
     */
    public static final String IDENTITY_ADMIN = "ADMIN";
    /**
     * 卖家
     */
    public static final String IDENTITY_SELLER = "SELLER";

    /**
     * 主键id，可为空
     */
    public Long id;

    /**
     * 帐号，必填
     */
    public String accountId = "";

    /**
     * accountType 帐号类型，必填
     */
    public String accountType = "";

    /**
     * 群成员头像
     */
    public String avatar = "";

    /**
     * 群id
     */
    public String groupId = "";

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 群成员身份，OPS（超管）, ADMIN（群主）, SELLER （卖家），BUYER（买家）
     */
    public List<String> identity;

    /**
     * 群成员名称
     */
    public String name = "";

    /**
     * namespace（一个会话包括多个namespace，提高共用效率），必填
     */
    public String namespace = "";

    /**
     * 群成员昵称
     */
    public String nick = "";

    /**
     * 会话id
     */
    public String sessionId = "";

    /**
     * SessionView id
     */
    public String sessionViewId = "";

    /**
     * 该群组关系是否有效 'Y,标识群主modify SessionView添加群成员时生成的gm记录'
     */
    public String status = "";

    public String bizType = "";

    /**
     * Shallow copy: the identity list and all strings are shared with gmdo. A null argument leaves
     * this object unchanged.
     */
    public void copyFrom(GroupMemberDO gmdo) {
        if (gmdo != null) {
            this.id = gmdo.id;
            this.accountId = gmdo.accountId;
            this.accountType = gmdo.accountType;
            this.avatar = gmdo.avatar;
            this.createTime = gmdo.createTime;
            this.groupId = gmdo.groupId;
            this.identity = gmdo.identity;
            this.name = gmdo.name;
            this.namespace = gmdo.namespace;
            this.nick = gmdo.nick;
            this.sessionId = gmdo.sessionId;
            this.sessionViewId = gmdo.sessionViewId;
            this.status = gmdo.status;
            this.bizType = gmdo.bizType;
        }
    }

    /**
     * A member whose identity contains SELLER always gets name, whether or not nick is empty. For
     * example, identity [SELLER] with nick "a" and name "b" gives "b". Any other member gets nick,
     * falling back to name when nick is null or empty. With a null identity the member is treated
     * as a non-seller.
     */
    public String getName() {
        // seller展示name，非seller的nick为空时展示name，否则展示nick
        if (identity != null && identity.contains(IDENTITY_SELLER)) {
            if (TextUtils.isEmpty(nick)) {
                return name;
            }
            return name;
        } else {
            return TextUtils.isEmpty(nick) ? name : nick;
        }
    }

    /**
     * Prints every field, including identity, which is printed through the list's own toString.
     */
    @Override public String toString() {
        return "GroupMemberDO{" +
            "id=" + id +
            ", accountId='" + accountId + '\'' +
            ", accountType='" + accountType + '\'' +
            ", avatar='" + avatar + '\'' +
            ", createTime=" + createTime +
            ", groupId='" + groupId + '\'' +
            ", identity=" + identity +
            ", name='" + name + '\'' +
            ", namespace='" + namespace + '\'' +
            ", nick='" + nick + '\'' +
            ", sessionId='" + sessionId + '\'' +
            ", sessionViewId='" + sessionViewId + '\'' +
            ", status='" + status + '\'' +
            ", bizType='" + bizType + '\'' +
            '}';
    }
}
