/*
 * Holds the attribute keys of a session's view data, such as title, last message details, unread
 * count, badge style and summary. It also holds the keys of the locally stored session model.
 */
package com.taobao.message.ripple.constant;

public final class SessionViewMappingKey {


  /**
   * 会话的标题
   */
  public static final String VIEW_ATTR_TITLE = "title";
  /**
   *最后一条消息发送者账号类型
   */
  public static final String VIEW_ATTR_LAST_MESSAGE_SEND_TYPE_KEY = "userAccountType";
  /**
   *最后一条消息发送者账号
   */
  public static final String VIEW_ATTR_LAST_MESSAGE_SEND_ID_KEY = "targetId";
  /**
   *最后一条消息时间
   */
  public static final String VIEW_ATTR_LAST_MESSAGE_KEY = "lastMessageTime";
  /**
   * Unlike the key above, this one holds the last message's id rather than its time.
   */
  public static final String VIEW_ATTR_LAST_MESSAGE_ID_KEY = "lastMessageId";
  /**
   *非已读消息数
   */
  public static final String VIEW_ATTR_NON_READ_NUMBER_KEY = "nonReadNumber";
  /**
   *控制红点显示类型
   */
  public static final String VIEW_ATTR_SHOW_TYPE_KEY = "nonReadDisplayType";
  /**
   *View的修改时间
   */
  public static final String VIEW_ATTR_VIEW_MODIFY_TIME = "viewModifyTime";
  /**
   *摘要内容
   */
  public static final String VIEW_ATTR_CONTENT = "content";

  //针对红点类型，是红点还是数字
  public  static final int TYPE_NUMBER = 0;
  /**
   * Values for the nonReadDisplayType attribute: 0 shows unread as a number, 1 as a dot.
   */
  public static final int TYPE_DOT = 1;

  /**
   * 本地会话模型表里最后一条消息状态
   */
  public static final String LOCAL_KEY_LAST_MSG_STATUS = "status";
  /**
   * 本地会话模型表里最后一条消息摘要
   */
  public static final String LOCAL_KEY_LAST_MSG_SUMMRY = "lastMsgSummry";
  /**
   * 本地会话模型表里最后一条消息时间key
   */
  public static final String LOCAL_KEY_LAST_MSG_TIME = "lastMsgTime";
  /**
   * 本地会话模型表里最后一条非已读消息数key
   */
  public static final String LOCAL_KEY_LAST_NON_READ_NUMBER = "nonReadNumber";

}
