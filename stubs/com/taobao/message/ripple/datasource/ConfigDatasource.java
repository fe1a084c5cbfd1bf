// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the message
// settings store (read from the server and kept in the local database), as ConfigDatasourceImpl
// implements it.
package com.taobao.message.ripple.datasource;

import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.orm_common.model.ConfigModel;

public interface ConfigDatasource {
    void getConfig(String settingType, String type, String subType, String country, int version,
            GetResultListener<ConfigModel, Object> listener);

    ConfigModel getConfig(String settingType, String type, String subType, String country, int version);

    boolean updateConfig(ConfigModel configModel);

    boolean addConfig(ConfigModel configModel);
}
