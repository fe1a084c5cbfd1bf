// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the SDK's service locator: one implementation per interface and account identifier.
package com.taobao.message.kit.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Module {
    private static final Module INSTANCE = new Module();

    private final Map<String, Object> services = new ConcurrentHashMap<>();

    public static Module getInstance() {
        return INSTANCE;
    }

    public <T> void register(Class<T> type, String identifier, T service) {
        services.put(key(type, identifier), service);
    }

    /** The implementation registered for this identifier, or null. */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type, String identifier) {
        return (T) services.get(key(type, identifier));
    }

    private static String key(Class<?> type, String identifier) {
        return type.getName() + "|" + identifier;
    }
}
