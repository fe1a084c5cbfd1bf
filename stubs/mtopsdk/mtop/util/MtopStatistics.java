// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: the statistics of one
// API call. There is no MTOP server, so a call's statistics carry no trace id unless one is set.
package mtopsdk.mtop.util;

public class MtopStatistics {
    /** The gateway's EagleEye trace id of the call, or null when the reply named none. */
    public String eagleEyeTraceId;

    public MtopStatistics() {
    }
}
