package logging

/**
 * Where logged failures go: when [sink] is null (the default) they are dropped; when set, callers
 * log them through AppLogger and hand them to the sink.
 */
object LogSettings {
    @JvmField
    var sink: ((Throwable) -> Unit)? = null
}
