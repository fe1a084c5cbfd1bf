/*
 * Record of a failed API call: URL, HTTP status, request header and cookie sizes, user agent, page
 * path, cguid and cause.
 */
package app.net.task

data class ErrorResponseNotifyData(
    val apiUrl: String,
    val httpStatusCode: Int,
    val requestHeaderSize: Int,
    val requestCookieSize: Int,
    val userAgent: String?,
    val pagePath: String,
    val cguid: String?,
    val throwable: Throwable?,
) {
    /**
     * Shorter form without pagePath, which becomes empty; status defaults to -1, both sizes to 0,
     * and the cause must be an Exception or null.
     */
    constructor(
        apiUrl: String,
        httpStatusCode: Int = -1,
        requestHeaderSize: Int = 0,
        requestCookieSize: Int = 0,
        userAgent: String?,
        cguid: String?,
        throwable: Exception? = null,
    ) : this(
        apiUrl = apiUrl,
        httpStatusCode = httpStatusCode,
        requestHeaderSize = requestHeaderSize,
        requestCookieSize = requestCookieSize,
        userAgent = userAgent,
        pagePath = "",
        cguid = cguid,
        throwable = throwable
    )
}
