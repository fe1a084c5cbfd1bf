// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: its remote switches, set
// locally (there is no config server).
package mtopsdk.common.util;

public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    /** Lets calls that need a login go out before the login's first check has finished. */
    public volatile boolean removePreLimitOfLogin;

    private RemoteConfig() {}

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }
}
