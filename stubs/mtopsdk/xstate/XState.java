// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: its shared state store
// (XState), kept in this process. Values are strings stored per instance id and key; the plain
// key forms use the default instance. There is no remote state service here, so syncToRemote has
// nothing to copy the values to.
package mtopsdk.xstate;

import java.util.HashMap;
import java.util.Map;

public final class XState {
    private static final String DEFAULT_INSTANCE = "";
    private static final Map<String, Map<String, String>> VALUES = new HashMap<>();

    private XState() {}

    /** Stores value under key for the given instance id (a null value removes the key). */
    public static synchronized void setValue(String instanceId, String key, String value) {
        if (key == null) {
            return;
        }
        String id = instanceId != null ? instanceId : DEFAULT_INSTANCE;
        Map<String, String> values = VALUES.get(id);
        if (value == null) {
            if (values != null) {
                values.remove(key);
            }
            return;
        }
        if (values == null) {
            values = new HashMap<>();
            VALUES.put(id, values);
        }
        values.put(key, value);
    }

    public static void setValue(String key, String value) {
        setValue(DEFAULT_INSTANCE, key, value);
    }

    /** The value stored under key for the instance id, or null. */
    public static synchronized String getValue(String instanceId, String key) {
        Map<String, String> values = VALUES.get(instanceId != null ? instanceId : DEFAULT_INSTANCE);
        return values != null && key != null ? values.get(key) : null;
    }

    public static String getValue(String key) {
        return getValue(DEFAULT_INSTANCE, key);
    }

    /** Copies the local values to the remote state service; with none in this process, the local store stays the only copy. */
    public static void syncToRemote() {
    }
}
