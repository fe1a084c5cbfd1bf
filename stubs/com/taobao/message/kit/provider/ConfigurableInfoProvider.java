// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// remote switches and configuration values.
package com.taobao.message.kit.provider;

public interface ConfigurableInfoProvider {
    String getConfig(String key, String defaultValue);
    String getOrangeConfig(String key, String defaultValue);
    String getOrangeConfig(String group, String key, String defaultValue);
    boolean isDowngrade();
}
