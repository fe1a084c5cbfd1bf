// Stand-in for the MTOP gateway SDK (mtopsdk), which no registry serves: its error codes for a
// request that never reached the server.
package mtopsdk.mtop.util;

public final class ErrorConstant {
    public static final String ERRCODE_NO_NETWORK = "ANDROID_SYS_NO_NETWORK";
    public static final String ERRCODE_NETWORK_ERROR = "ANDROID_SYS_NETWORK_ERROR";

    private ErrorConstant() {
    }

    /** True for the codes of a missing or failing network connection. */
    public static boolean isNetworkError(String errorCode) {
        return ERRCODE_NO_NETWORK.equals(errorCode) || ERRCODE_NETWORK_ERROR.equals(errorCode);
    }
}
