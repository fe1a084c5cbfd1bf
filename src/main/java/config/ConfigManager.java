package config;

import com.alibaba.appmonitor.event.EventType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The analytics upload's configuration: whether an open upload session may be reused for a new
 * upload, whether the per-device sampling of events is bypassed, and the statistics
 * configuration of each monitor event type.
 */
public final class ConfigManager {

    public static final ConfigManager INSTANCE = new ConfigManager();

    /**
     * True lets uploads use the session even where session creation is not allowed.
     */
    public volatile boolean uploadEnabled;

    /**
     * True sends every event to its topic without the per-device sample.
     */
    public volatile boolean samplingBypassed;

    /**
     * The configuration of each monitor event type (a StatBase for EventType.STAT).
     */
    public final Map<EventType, Object> configMap = new ConcurrentHashMap<>();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isSamplingBypassed() {
        return samplingBypassed;
    }
}
