// Stand-in for the UT (User Track) analytics SDK (com.ut), which no registry serves: a plain
// analytics stand-in that keeps what it is given and sends nothing.
package com.ut.mini;

import java.util.HashMap;
import java.util.Map;

public class UTHitBuilders {
    /** Collects the fields of one hit; build() gives them as a map. */
    public static class UTHitBuilder {
        private final Map<String, String> properties = new HashMap<>();

        public UTHitBuilder setProperty(String key, String value) {
            if (key != null) {
                properties.put(key, value);
            }
            return this;
        }

        public UTHitBuilder setProperties(Map<String, String> values) {
            if (values != null) {
                properties.putAll(values);
            }
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(properties);
        }
    }
}
