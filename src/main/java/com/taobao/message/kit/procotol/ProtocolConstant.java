/*
 * Int codes for message kinds: incoming and outgoing messages, session update and deletion, and
 * unread-count updates; the values are not contiguous.
 */
package com.taobao.message.kit.procotol;

public final class ProtocolConstant {
    /**
     * 下行消息(接收消息，推送等)
     */
    public static final int TYPE_DOWN_MESSAGE=1;

    /**
     * 上行消息(发送消息)
     */
    public static final int TYPE_UP_MESSAGE=2;


    /**
     * 更新会话信息.
     */
    public static final int TYPE_UPDATE_SESSION=12;

    /**
     *	记录未读数
     */
    public static final int TYPE_MSG_UNREAD_UPDATE=15;

    /**
     * 删除会话信息.
     */
    public static final int TYPE_DELETE_SESSION=16;
}
