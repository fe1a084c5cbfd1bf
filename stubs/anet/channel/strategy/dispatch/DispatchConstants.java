// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves: the AMDC
// dispatch servers (one domain per environment, with their fixed IPs), only kept.
package anet.channel.strategy.dispatch;

public final class DispatchConstants {
    private static volatile String[] amdcServerDomain = new String[0];
    private static volatile String[][] amdcServerFixIp = new String[0][];

    private DispatchConstants() {}

    public static void setAmdcServerDomain(String[] domains) {
        amdcServerDomain = domains == null ? new String[0] : domains.clone();
    }

    public static void setAmdcServerFixIp(String[][] ips) {
        amdcServerFixIp = ips == null ? new String[0][] : ips.clone();
    }

    public static String[] getAmdcServerDomain() {
        return amdcServerDomain.clone();
    }

    public static String[][] getAmdcServerFixIp() {
        return amdcServerFixIp.clone();
    }
}
