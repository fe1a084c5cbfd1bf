/*
 * Holds one proxy endpoint (ip, port, protocol), built through create, with value equality so
 * instances can be compared and used as hash keys.
 */
package anet.channel.strategy;

import java.io.Serializable;

/**
 * Strategy bound with a certain proxy ip
 */
public class ProxyStrategy implements Serializable {
    private static final long serialVersionUID = -9024837279783197261L;
    /**
     * The fields are public and volatile, so they can be reassigned. Changing one after the object
     * is stored as a hash key changes its hashCode and breaks lookup.
     */
    public volatile String ip;
    public volatile int port;
    public volatile String protocol;

    private ProxyStrategy(String ip, int port, String protocol) {
        this.ip = ip;
        this.port = port;
        this.protocol = protocol;
    }

    public static ProxyStrategy create(String ip, int port, String protocol) {
        return new ProxyStrategy(ip, port, protocol);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || !(obj instanceof ProxyStrategy))
            return false;

        ProxyStrategy other = (ProxyStrategy) obj;
        // ip and protocol are dereferenced here and in hashCode, so both must be non-null.
        return port == other.port && ip.equals(other.ip) && protocol.equals(other.protocol);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        result = result * prime + ip.hashCode();
        result = result * prime + port;
        result = result * prime + protocol.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("{").append(ip).append(' ').append(port).append(' ').append(protocol).append('}').toString();
    }
}
