package registry;

import pds.PdsClient;

/**
 * Where the item page's click handlers (app/vip) find the trackers they send through: the PDS
 * client. Written by part app-ui in the package they name.
 */
public final class TrackerRegistry {
    private static final TrackerRegistry INSTANCE = new TrackerRegistry();

    public final PdsClient pdsClient = PdsClient.getInstance();

    private TrackerRegistry() {
    }

    public static TrackerRegistry getInstance() {
        return INSTANCE;
    }
}
