package com.taobao.message.ripple.constant;

/**
 * 日志相关constants
 */
public class LogConstants {
    /**
     * Log前缀
     */
    public static final String LOG_PREFIX = "ripple_sdk:";
}
