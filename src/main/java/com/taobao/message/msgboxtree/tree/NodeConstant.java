/*
 * Holds the shared constants of the message-box node tree: property key names, node type codes,
 * status and sync-mode values, paging limits, generated id prefixes and session filter codes. Some
 * values are built from a base value, so STATUS_INVALID and STATUS_REMOVED come out as 1 and 2,
 * and SYNC_MODE_PUSH as 2. TreeImpl reads IM_NODE_CODE when it resolves node codes.
 */
package com.taobao.message.msgboxtree.tree;

import com.taobao.message.common.code.Code;

/**
 * A final class of static constants with no instance state, so callers compare their ints, such as
 * TYPE_SESSION (1) and TYPE_MESSAGE (2), straight against these fields.
 */
public final class NodeConstant {

    //------------------------------------------------------------------------------------
    //  设计态的node常量
    //------------------------------------------------------------------------------------

    /**
     * 默认属性
     * 排序字段
     */
    public static final String DEFALUT_SORT_PARAM = "viewModifyTime";

    /**
     * 接入方自己拓展的属性
     */
    public static final String CUSTOMIZED_EXT = "customizedExt";

    /**
     * 特殊属性，星标
     */
    public static final String STAR_TAG = "tags";

    /**
     * 特殊属性
     * 服务类型
     */
    public static final String SERVICE_TYPE = "serviceType";

    /**
     * 特殊属性
     * 发送者账号类型
     */
    public static final String SENDER_ACCOUNT_TYPE = "senderAccountType";

    /**
     * 特殊属性，分流用户id
     */
    public static final String SHUNTED_USER_ID = "shuntedUserId";

    /**
     * 特殊属性，未读数字
     */
    public static final String NON_READER_NUMBER = "nonReadNumber";

    /**
     * 外部节点类型
     */
    public static final int TYPE_EXTERNAL = 10000;
    /**
     * 会话列表
     */
    public static final int TYPE_SESSION = 1;
    /**
     * 消息列表
     */
    public static final int TYPE_MESSAGE = 2;

    /**
     * 内部使用
     */
    public static final int INTERNAL = 0;

    /**
     * 有效
     */
    public static final int STATUS_NORMAL = 0;

    /**
     * 无效
     */
    public static final int STATUS_INVALID = STATUS_NORMAL + 1;
    /**
     * 删除
     */
    public static final int STATUS_REMOVED = STATUS_NORMAL + 2;

    /**
     * 拉取
     */
    public static final int SYNC_MODE_PULL = 0;

    /**
     * 可以使用push pull同步
     */
    public static final int SYNC_MODE_PUSH_AND_PULL = 1;

    /**
     * 可以使用push同步
     */
    public static final int SYNC_MODE_PUSH = SYNC_MODE_PUSH_AND_PULL + 1;
    /**
     * 线性排序
     */
    public static final int SORT_TYPE_LINEAR = 0;

    /**
     * TreeImpl.getNode rewrites any lookup whose id is "12" to this id and keeps the caller's
     * client id, so both ids resolve to the same cached node.
     */
    public static final Code IM_NODE_CODE = new Code("1");
    /**
     * 默认session分页大小
     */
    public static final int MAX_NODE_PAGE_SIZE = 100;

    /**
     * 默认session分页最大页数
     */
    public static final int MAX_NODE_PAGE = 30;
    /**
     * 生成的会话列表节点id前缀
     */
    public static final String GENERATED_SESSION_LIST_NODE_ID_PREFIX = "session-";

    /**
     * 生成的消息节点id前缀
     */
    public static final String GENERATED_MESSAGE_NODE_ID_PREFIX = "message-";

    /**
     * 全部会话
     */
    public static final int SESSION_FILTER_ALL = 0;
    /**
     * 未读会话
     */
    public static final int SESSION_FILTER_UNREAD = 1;
    /**
     * 按标签
     */
    public static final int SESSION_FILTER_TAG = 2;
    /**
     * 待回复
     */
    public static final int SESSION_FILTER_UNREPLY = 3;
    /**
     * LISA
     */
    public static final int SESSION_FILTER_LISA = 4;

    /**
     * LISA转人工
     */
    public static final int SESSION_FILTER_LISA_TO_HUMAN = 5;
}
