// Stand-in for the Orange remote configuration SDK (com.taobao.orange), which no registry serves:
// the SDK's configuration centre. There is no configuration server, so no namespace ever loads:
// every key answers the caller's default, listeners are kept but never called, and failed
// namespaces stay failed (a retry has nothing to ask).
package com.taobao.orange;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();

    private final Map<String, List<Object>> listeners = new ConcurrentHashMap<>();
    private final Set<String> failedGroups = ConcurrentHashMap.newKeySet();
    private volatile Context context;
    private volatile OConfig config;

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public void init(Context context, OConfig config) {
        this.context = context;
        this.config = config;
    }

    public String getConfig(String group, String name, String defaultValue) {
        return defaultValue;
    }

    /** The loaded configs of a namespace; none ever loads, so null. */
    public Map<String, String> getConfigs(String group) {
        return null;
    }

    /** The namespace's custom (raw) config; none ever loads, so null. */
    public String getCustomConfig(String group, String defaultValue) {
        return defaultValue;
    }

    public void registerListener(String group, Object listener, boolean fromCacheOnly) {
        listeners.computeIfAbsent(group, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregisterListener(String group, Object listener) {
        List<Object> list = listeners.get(group);
        if (list != null) list.remove(listener);
    }

    public void unregisterListeners(String group) {
        listeners.remove(group);
    }

    /** Notes namespaces whose request failed, for the next retry. */
    public void addFails(String[] groups) {
        if (groups == null) return;
        for (String group : groups) {
            if (group != null) failedGroups.add(group);
        }
    }

    /** Asks again for the failed namespaces; with no server they stay failed. */
    public void retryFailRequests() {
    }

    /** Checks the server for a newer index; there is none. */
    public void forceCheckUpdate() {
    }
}
