package trackerconfig;

/**
 * The shared tracker's configuration (tracker.PdsTracker.config): the shop id its events are
 * reported under. Null until a configuration is set.
 */
public final class TrackerConfig {
    public String shopId;
}
