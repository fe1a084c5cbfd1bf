/*
 * Wraps a b_2 listener and forwards config updates to it in the form that listener's type accepts.
 * A d_2 gets only the group and a from-cache flag, while an OConfigListener gets the whole map.
 * Equality and hash come from the wrapped listener alone.
 */
package app.config.aidl;

import com.taobao.orange.OConfigListener;
import com.taobao.orange.b_2;
import com.taobao.orange.d_2;

import java.util.HashMap;

public final class ConfigListenerAdapter extends ConfigListenerBase {
    public final boolean fromCacheOnly;
    public final b_2 listener;
    public ConfigListenerAdapter(b_2 listener) {
        // The one-argument form defaults fromCacheOnly to true.
        this.fromCacheOnly = true;
        this.listener = listener;
    }

    @Override
    public final void onUpdate(String group, HashMap config) {
        if(this.listener instanceof d_2) {
            // parseBoolean gives true only for "true" in any letter case. A missing key (null) or
            // any other text gives false.
            String fromCache = (String) config.get("fromCache");
            boolean isFromCache = Boolean.parseBoolean (fromCache);
            ((d_2) this.listener).onConfigUpdate(group, isFromCache);
        }
        else if(this.listener instanceof OConfigListener) {
            ((OConfigListener) this.listener).onConfigUpdate(group, config);
        }
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other != null) {
            // Only the listener is compared, so two adapters over one listener with different
            // fromCacheOnly flags are equal.
            if(ConfigListenerAdapter.class == other.getClass()) {
                return this.listener.equals(((ConfigListenerAdapter)other).listener);
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.listener.hashCode();
    }

    public ConfigListenerAdapter(b_2 listener, boolean fromCacheOnly) {
        this.fromCacheOnly = fromCacheOnly;
        this.listener = listener;
    }
}
