// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves: the AMDC
// client's runtime switches, only kept.
package anet.channel.strategy.dispatch;

public final class AmdcRuntimeInfo {
    private static volatile boolean forceHttps;

    private AmdcRuntimeInfo() {}

    public static void setForceHttps(boolean force) {
        forceHttps = force;
    }

    public static boolean isForceHttps() {
        return forceHttps;
    }
}
