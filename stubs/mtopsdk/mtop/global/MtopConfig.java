// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: the configuration of one
// MTOP instance (its id, the call factory its requests go through, and the listener told when the
// instance has finished its initialization); nothing is sent.
package mtopsdk.mtop.global;

public final class MtopConfig {
    public final String instanceId;
    /** The call factory set by MtopSetting.setCallFactoryImpl; null keeps the SDK's own. */
    public volatile Object callFactory;
    /** Run once the instance has finished its initialization. */
    public volatile Runnable mtopInitFinishListener;

    public MtopConfig(String instanceId) {
        this.instanceId = instanceId;
    }
}
