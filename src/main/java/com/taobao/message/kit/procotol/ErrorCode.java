/*
 * String error codes placed in Result objects; ProtocolParser reports its failures with
 * MESSAGE_PARSE_ERROR.
 */
package com.taobao.message.kit.procotol;

public class ErrorCode {
    /**
    *
    * 网络错误
    */
    public static final String NET_WORK_ERROR = "-10000";
    /**
    *
    * 没有找到指定消息
    */
    public static final String NOT_FIND_MESSAGE = "20000";
    /**
    *
    * 解析发生错误
    */
    public static final String MESSAGE_PARSE_ERROR = "20001";

}
