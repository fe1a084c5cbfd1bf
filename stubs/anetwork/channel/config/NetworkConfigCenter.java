// Stand-in for the ANet network SDK (anetwork.channel), which no registry serves: its global
// transport switches (spdy, SSL), only kept.
package anetwork.channel.config;

public final class NetworkConfigCenter {
    private static volatile boolean spdyEnabled = true;
    private static volatile boolean sslEnabled = true;

    private NetworkConfigCenter() {}

    public static void setSpdyEnabled(boolean enabled) {
        spdyEnabled = enabled;
    }

    public static boolean isSpdyEnabled() {
        return spdyEnabled;
    }

    public static void setSSLEnabled(boolean enabled) {
        sslEnabled = enabled;
    }

    public static boolean isSSLEnabled() {
        return sslEnabled;
    }
}
