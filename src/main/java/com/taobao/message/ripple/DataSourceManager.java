/*
 * Exposes the remote message data source as one shared instance, obtained lazily from a holder
 * rather than built here.
 */
package com.taobao.message.ripple;

import bootstrap.DataSourceManagerHolder;

import com.taobao.message.kit.core.AndroidMtopMessageRemoteSource;

/**
 * 数据管理器
 */
public class DataSourceManager extends AndroidMtopMessageRemoteSource {
    /**
     * 获取一个Instance
     */
    public static DataSourceManager getInstance(){
        return DataSourceManagerHolder.instance.getLazy();
    }
}
