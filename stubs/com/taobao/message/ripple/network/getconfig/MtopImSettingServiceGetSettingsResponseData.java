// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the data of the
// settings API's reply (the settings as a JSON string).
package com.taobao.message.ripple.network.getconfig;

public class MtopImSettingServiceGetSettingsResponseData {
    public String result;
}
