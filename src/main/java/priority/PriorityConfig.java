package priority;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-event upload priorities of the analytics log ("1" highest .. "9"), keyed by event id. The
 * server that would send them is not reached here, so the table starts empty and the log's own
 * defaults apply.
 */
public final class PriorityConfig {

    private static final PriorityConfig INSTANCE = new PriorityConfig();

    public final Map<String, String> priorities = new ConcurrentHashMap<>();

    private PriorityConfig() {
    }

    public static PriorityConfig getInstance() {
        return INSTANCE;
    }
}
