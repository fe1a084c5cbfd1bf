// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves: a connection
// protocol (its name, round-trip mode and public key), compared by value.
package anet.channel.strategy;

import java.util.Objects;

public final class ConnProtocol {
    public static final ConnProtocol HTTP = new ConnProtocol("http", "", "");
    public static final ConnProtocol HTTPS = new ConnProtocol("https", "", "");

    public final String protocol;
    public final String rtt;
    public final String publicKey;

    private ConnProtocol(String protocol, String rtt, String publicKey) {
        this.protocol = protocol;
        this.rtt = rtt;
        this.publicKey = publicKey;
    }

    /** The protocol of these parts; null without a protocol name. */
    public static ConnProtocol valueOf(String protocol, String rtt, String publicKey) {
        if (protocol == null || protocol.isEmpty()) {
            return null;
        }
        return new ConnProtocol(protocol, rtt == null ? "" : rtt, publicKey == null ? "" : publicKey);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnProtocol)) return false;
        ConnProtocol that = (ConnProtocol) other;
        return protocol.equals(that.protocol) && rtt.equals(that.rtt) && publicKey.equals(that.publicKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(protocol, rtt, publicKey);
    }

    @Override
    public String toString() {
        return rtt.isEmpty() ? protocol : protocol + "_" + rtt;
    }
}
