package com.ralmelix.elbenix.impl.im.init.providers;

import id.ConfigService;

import com.taobao.message.kit.provider.ConfigurableInfoProvider;

/**
 * [ConfigurableInfoProvider] backed by the config service.
 *
 * Two-argument lookups use the "im_global" namespace; a null result falls back to
 * the default passed by the caller. [isDowngrade] always returns false.
 */
public final class ConfigurableInfoProviderImpl implements ConfigurableInfoProvider {

    public final ConfigService config;

    public ConfigurableInfoProviderImpl(final ConfigService config) {
        this.config = config;
    }

    @Override
    public String getConfig(final String key, final String defaultValue) {
        final String value = config.getConfig("im_global", key, defaultValue);
        // The default is applied again if the service returns null. With a null default the result
        // can still be null.
        return value == null ? defaultValue : value;
    }

    @Override
    public String getOrangeConfig(final String key, final String defaultValue) {
        // This is identical to getConfig: both two-argument lookups read the same "im_global"
        // namespace.
        final String value = config.getConfig("im_global", key, defaultValue);
        return value == null ? defaultValue : value;
    }

    @Override
    public String getOrangeConfig(final String group, final String key, final String defaultValue) {
        // The caller chooses the group; no namespace is forced here.
        final String value = config.getConfig(group, key, defaultValue);
        return value == null ? defaultValue : value;
    }

    @Override
    public boolean isDowngrade() {
        return false;
    }
}
