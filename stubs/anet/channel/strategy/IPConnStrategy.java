// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves: one way to
// reach a host (IP, port, protocol, timeouts, retries, heartbeat) and where its IP came from.
package anet.channel.strategy;

public final class IPConnStrategy {
    public final String ip;
    public final int port;
    public final ConnProtocol protocol;
    public final int connectionTimeout;
    public final int readTimeout;
    public final int retry;
    public final int heartbeat;
    private int ipSource;

    private IPConnStrategy(String ip, int port, ConnProtocol protocol, int connectionTimeout, int readTimeout, int retry, int heartbeat) {
        this.ip = ip;
        this.port = port;
        this.protocol = protocol;
        this.connectionTimeout = connectionTimeout;
        this.readTimeout = readTimeout;
        this.retry = retry;
        this.heartbeat = heartbeat;
    }

    /** The strategy for these values; null without an IP, a port or a protocol. */
    public static IPConnStrategy create(String ip, int port, ConnProtocol protocol, int connectionTimeout, int readTimeout, int retry, int heartbeat) {
        if (ip == null || ip.isEmpty() || port <= 0 || protocol == null) {
            return null;
        }
        return new IPConnStrategy(ip, port, protocol, connectionTimeout, readTimeout, retry, heartbeat);
    }

    public int getIpSource() {
        return ipSource;
    }

    public void setIpSource(int ipSource) {
        this.ipSource = ipSource;
    }

    @Override
    public String toString() {
        return "{" + ip + ":" + port + " " + protocol + " source=" + ipSource + "}";
    }
}
