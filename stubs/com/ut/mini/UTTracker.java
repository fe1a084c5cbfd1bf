// Stand-in for the UT (User Track) analytics SDK (com.ut), which no registry serves: a plain
// analytics stand-in that keeps what it is given and sends nothing.
package com.ut.mini;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps global, page and next-page properties in memory and sends nothing; only page properties,
 * keyed weakly by page object, are read back, as copies.
 */
public class UTTracker {
    private final Map<String, String> nextPageProperties = new HashMap<>();
    private String nextPageUtparam;
    private final Map<String, String> globalProperties = new HashMap<>();
    private final Map<Object, Map<String, String>> pageProperties = new java.util.WeakHashMap<>();

    public void send(Map<String, String> hit) {}

    public void setGlobalProperty(String key, String value) {
        globalProperties.put(key, value);
    }

    public void removeGlobalProperty(String key) {
        globalProperties.remove(key);
    }

    public void pageAppear(Object page) {}

    public void pageAppear(Object page, String pageName) {}

    public void pageDisAppear(Object page) {}

    public void updatePageName(Object page, String pageName) {}

    public void updatePageProperties(Object page, Map<String, String> properties) {
        if (properties != null) {
            pageProperties.computeIfAbsent(page, p -> new HashMap<>()).putAll(properties);
        }
    }

    public Map<String, String> getPageAllProperties(Object page) {
        Map<String, String> properties = pageProperties.get(page);
        return properties != null ? new HashMap<>(properties) : new HashMap<>();
    }

    public void updatePageStatus(Object page, UTPageStatus status) {}

    public void updateNextPageProperties(Map<String, String> properties) {
        if (properties != null) {
            nextPageProperties.putAll(properties);
        }
    }

    public void updateNextPageUtparam(String utparam) {
        nextPageUtparam = utparam;
    }
}
