package sampling;

/**
 * Sampling of the analytics log by device: a device is sampled when its utdid hash modulo 10000 is
 * below {@link #sampleRate}, and a sampled event is matched to a realtime topic by its event id,
 * page and arguments. No rules come from a server here: every device is sampled and no topic is
 * configured, so {@link #findTopicId} answers 0.
 */
public final class EventSampler {

    private static final EventSampler INSTANCE = new EventSampler();

    private static volatile boolean disabled;

    /** The device's utdid hash; -1 until it is computed. */
    public int utdidHash = -1;

    /** Out of 10000. */
    public int sampleRate = 10000;

    private EventSampler() {
    }

    public static EventSampler getInstance() {
        return INSTANCE;
    }

    public static boolean isDisabled() {
        return disabled;
    }

    /** The topic a sampled event goes to; none is configured here, so 0. */
    public int findTopicId(String eventId, String page, String arg1, String arg2) {
        return 0;
    }
}
