// Stand-in for the Orange remote configuration SDK (com.taobao.orange), which no registry serves:
// there is no configuration server, so no update ever comes, listeners are kept but never called,
// and every key answers the caller's default.
package com.taobao.orange;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrangeConfig {
    private static final OrangeConfig INSTANCE = new OrangeConfig();

    private final Map<String, List<Object>> listeners = new ConcurrentHashMap<>();
    private volatile Context context;
    private volatile OConfig config;

    public static OrangeConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context, OConfig config) {
        this.context = context;
        this.config = config;
    }

    /** Binds the remote service again; the stand-in has no remote process. */
    public void reInitRemoteService() {}

    public String getConfig(String namespace, String key, String defaultValue) {
        return defaultValue;
    }

    public void registerListener(String[] namespaces, OConfigListener listener, boolean append) {
        add(namespaces, listener);
    }

    public void registerListener(String[] namespaces, OrangeConfigListenerV1 listener) {
        add(namespaces, listener);
    }

    private void add(String[] namespaces, Object listener) {
        for (String ns : namespaces) {
            listeners.computeIfAbsent(ns, k -> new CopyOnWriteArrayList<>()).add(listener);
        }
    }
}
