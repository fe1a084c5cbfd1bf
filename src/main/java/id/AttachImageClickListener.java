package id;

import com.taobao.orange.OConfigListener;
import com.taobao.orange.OrangeConfig;

import java.util.List;
import java.util.Map;

/**
 * The Orange listener OrangeInitializer.seedCommonConfigs registers for one namespace of the
 * global switches: each update of the namespace reads every listed key again from Orange and
 * writes it into the initializer's cross-process cache, as the seeding did, so the other
 * processes see the new values. A key that cannot be read is written with the value null.
 */
public final class AttachImageClickListener implements OConfigListener {
    public final String namespace;
    public final List keys;
    public final OrangeInitializer initializer;

    public AttachImageClickListener(String namespace, List keys, OrangeInitializer initializer) {
        this.namespace = namespace;
        this.keys = keys;
        this.initializer = initializer;
    }

    @Override
    public void onConfigUpdate(String updatedNamespace, Map<String, String> args) {
        CrossProcessCache cache = (CrossProcessCache) initializer.cache.getValue();
        for (String key : (List<String>) keys) {
            String value;
            try {
                value = OrangeConfig.getInstance().getConfig(namespace, key, null);
            } catch (Throwable th) {
                value = null;
            }
            cache.write(namespace, key, value);
        }
    }
}
