package transport;

/**
 * The traffic the analytics upload reports to FlowCenter (reached by reflection when the app holds
 * it): whether reporting is on, the FlowCenter class once loaded, the bytes received for the
 * current upload and its flow statistics.
 */
public final class FlowCenterBridge {

    public static boolean enabled = true;
    public static boolean classLoaded;
    public static Class flowCenterClass;
    public static long receivedDataLength;
    public static Object flowStats;

    private FlowCenterBridge() {
    }

    /**
     * Forgets the traffic of the current upload.
     */
    public static void reset() {
        receivedDataLength = 0L;
        flowStats = null;
    }
}
