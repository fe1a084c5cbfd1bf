// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the base of its
// per-account managers (such as DataSourceManager): one implementation per interface and account
// identifier.
package com.taobao.message.kit.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AndroidMtopMessageRemoteSource {
    private final Map<String, Object> services = new ConcurrentHashMap<>();

    public <T> void register(Class<T> type, String identifier, T service) {
        services.put(type.getName() + "|" + identifier, service);
    }

    /** The implementation registered for this identifier, or null. */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type, String identifier) {
        return (T) services.get(type.getName() + "|" + identifier);
    }
}
