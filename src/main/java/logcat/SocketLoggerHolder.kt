package logcat

/** The socket layer's one logger, created on first use (ImUtils.logSocketError creates it). */
object SocketLoggerHolder {
    @JvmField
    @Volatile
    var instance: SocketLogger? = null
}
