// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: which account site an MTOP
// instance id belongs to, only kept.
package mtopsdk.mtop.intf;

public final class MtopAccountSiteUtils {
    private static volatile String boundInstanceId;

    private MtopAccountSiteUtils() {}

    public static void bindInstanceId(String instanceId) {
        boundInstanceId = instanceId;
    }

    public static String getBoundInstanceId() {
        return boundInstanceId;
    }
}
