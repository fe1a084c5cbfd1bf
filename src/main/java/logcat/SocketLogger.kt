package logcat

/** The socket layer's log: where a failure of the network task executor is written. */
interface SocketLogger {
    fun error(tag: String, message: String, throwable: Throwable?)
}
