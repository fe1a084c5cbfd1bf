package com.taobao.message.common.inter.service.listener;

/**
 * Codes are Strings, so compare them with equals, not ==.
 */
public class GetResultErrorConstants {
    /**
     * 数据丢失异常
     */
    public static final String DATA_MISS_CODE = "600";
    /**
     * 内部逻辑错误
     */
    public static final String INNER_DATA_ERROR="700";

    /**
     * 请求传入参数非法
     */
    public static final String PARAM_ERROR="800";

}
