package transport;

/**
 * The outcome of one analytics upload: the payload size, the time spent creating the session, the
 * session's error code (-1 for none), the time until the upload ended and the flow statistics
 * reported for it.
 */
public final class ProcessResult {

    public int dataLength;
    public long sessionCreateTime;
    public int errorCode = -1;
    public long responseTime;
    public Object flowStats;

    /**
     * True when the session reported no error and the reply came before the 60 s wait ran out.
     */
    public boolean isSuccess() {
        return errorCode == -1 && responseTime < 60000L;
    }
}
