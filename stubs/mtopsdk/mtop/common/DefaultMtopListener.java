// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: the base listener told
// when a request built by MtopBuilder finishes; it does nothing unless overridden.
package mtopsdk.mtop.common;

public class DefaultMtopListener implements MtopListener {
    /** Called once with the finished request's reply and the request's context object. */
    public void onFinished(MtopFinishEvent event, Object context) {
    }
}
