package com.taobao.message.common.inter.service.listener;

/**
 * 数据信息
 *
 * 对于非上层业务方面的操作结果返回，如果有需要可依据这个类包装扩展
 */
@Deprecated
public class DataInfo {
    /**
     * 数据来源于本地
     */
    public static final int SOURCE_LOCAL = 0;
    /**
     * 数据来源于网络
     */
    public static final int SOURCE_REMOTE = 1;
    /**
     * 数据被更新
     */
    public static final int SOURCE_UPDATE = 2;

    /**
     * Defaults to SOURCE_LOCAL (0) when the no-argument constructor is used. The setter and
     * constructor accept any int without checking the range.
     */
    private int source = SOURCE_LOCAL;

    public int getSource() {
        return source;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public DataInfo setSource(int source) {
        this.source = source;
        return this;
    }

    public DataInfo() {
    }

    public DataInfo(int source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "DataInfo{" +
                "source=" + source +
                '}';
    }
}
