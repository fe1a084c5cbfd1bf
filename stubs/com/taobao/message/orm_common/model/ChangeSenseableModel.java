// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the base of the
// entities whose tracked values can be written back from a map of changes.
package com.taobao.message.orm_common.model;

import java.util.HashMap;
import java.util.Map;

public abstract class ChangeSenseableModel {
    /** The values recorded for the store by field name, or null while none is recorded. */
    private Map<String, Object> storeSenseableMap;

    /** Writes the tracked values found in map back into this entity. */
    public abstract void restoreSenseableData(Map<String, Object> map);

    /** The values recorded for the store (what restoreSenseableData writes back), or null. */
    public Map<String, Object> getStoreSenseableMap() {
        return storeSenseableMap;
    }

    /** Replaces the recorded values with map (the datasources hand a whole set at once). */
    public void setStoreSenseableMap(Map<String, Object> map) {
        this.storeSenseableMap = map;
    }

    /** Records one changed value under its field name. */
    public void recordStoreChange(String key, Object value) {
        if (storeSenseableMap == null) {
            storeSenseableMap = new HashMap<>();
        }
        storeSenseableMap.put(key, value);
    }
}
