// Stand-in for the UT (User Track) analytics SDK (com.ut), which no registry serves: a plain
// analytics stand-in that keeps what it is given and sends nothing.
package com.ut.mini;

import java.util.HashMap;
import java.util.Map;

public class UTTracker {
    private final Map<String, String> nextPageProperties = new HashMap<>();
    private String nextPageUtparam;

    public void send(Map<String, String> hit) {}

    public void pageAppear(Object page) {}

    public void pageAppear(Object page, String pageName) {}

    public void pageDisAppear(Object page) {}

    public void updatePageProperties(Object page, Map<String, String> properties) {}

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
