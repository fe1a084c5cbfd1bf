package id;

import com.taobao.orange.OConfigListener;

import java.util.Map;

import callbacks.ConfigCallback;

/**
 * The Orange listener ConfigService.observeConfig registers for one key: each update of the
 * namespace reads the key again through the service (its default when the key is missing) and
 * hands the value to the callback.
 */
public final class BuyerEnrichment implements OConfigListener {
    public final String namespace;
    public final String key;
    public final String defaultValue;
    public final ConfigService service;
    public final ConfigCallback callback;

    public BuyerEnrichment(String namespace, String key, String defaultValue, ConfigService service, ConfigCallback callback) {
        this.namespace = namespace;
        this.key = key;
        this.defaultValue = defaultValue;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onConfigUpdate(String updatedNamespace, Map<String, String> args) {
        callback.onResult(service.getConfig(namespace, key, defaultValue));
    }
}
