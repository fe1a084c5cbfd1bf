package net;

/**
 * The host and port that the analytics upload connects to.
 */
public final class HostInfo {

    public final String host;
    public final int port;

    public HostInfo(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
