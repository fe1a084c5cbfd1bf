package logcat;

/** The socket layer's one logger, created on first use (ImUtils.logSocketError creates it). */
public final class SocketLoggerHolder {
    public static volatile SocketLogger instance;

    private SocketLoggerHolder() {
    }
}
