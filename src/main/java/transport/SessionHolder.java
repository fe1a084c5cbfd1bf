package transport;

import net.HostInfo;

/**
 * Holds the analytics upload's host, loaded once. The host is a setting: the system properties
 * ralmelix.upload.host (default this machine, localhost) and ralmelix.upload.port (default 443).
 */
public final class SessionHolder {

    private static final SessionHolder instance = new SessionHolder();

    public volatile HostInfo hostInfo;

    private SessionHolder() {
    }

    public static SessionHolder getInstance() {
        return instance;
    }

    public HostInfo loadHostInfo() {
        String host = System.getProperty("ralmelix.upload.host", "localhost");
        int port;
        try {
            port = Integer.parseInt(System.getProperty("ralmelix.upload.port", "443"));
        } catch (NumberFormatException e) {
            port = 443;
        }
        return new HostInfo(host, port);
    }
}
