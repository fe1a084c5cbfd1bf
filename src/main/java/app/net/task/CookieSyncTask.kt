/*
 * Sends one GET request to the tracker session's pdsUrl followed by path, with a Cookie header
 * built from cookies and secure. Set-Cookie lines carrying guid cookies from the response are
 * handed back to the session. Callers set the public fields and then call launch, which queues run
 * on one single-thread executor shared by every instance, so these requests run one at a time. A
 * 2xx response ends in callback.onComplete. Any other status, or an exception, reports an
 * ErrorResponseNotifyData through callback.onResult.
 */
package app.net.task

import app.tracker2.PdsTracker
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CookieSyncTask : PriorityTask {
    var session: PdsTracker? = null
    var path: String? = null
    var cookies: Map<String, List<String>>? = null
    var secure = false
    var callback: TaskCallback? = null

    /**
     * Looks up the shared tracker's session on first use and caches it in session, so later calls
     * reuse that instance.
     */
    fun lookupSession(): PdsTracker? {
        if (session == null) session = (tracker.PdsTracker.instance.value as tracker.PdsTracker).session
        return session
    }

    fun assembleUrl(): String {
        val tracker = lookupSession()
        val domain = tracker?.pdsUrl
        // Plain string concatenation: domain "d" with path "/p" gives "d/p". A null domain or path
        // is written as the text "null".
        return domain + path
    }

    fun launch() {
        EXECUTOR.execute(this)
    }

    /**
     * Orders tasks by getPriority in ascending order. The cast throws ClassCastException when
     * other is not a PriorityTask.
     */
    override fun compareTo(other: Any?): Int {
        return getPriority().compareTo((other as PriorityTask).getPriority())
    }

    override fun getPriority(): Int {
        return 10
    }

    override fun run() {
        try {
            val apiUrl = assembleUrl()
            val connection =
                FirebasePerfUrlConnection.instrument(URL(apiUrl).openConnection()) as HttpURLConnection

            connection.requestMethod = "GET"

            val tracker = lookupSession()
            connection.setRequestProperty("User-Agent", tracker?.appVersion)
            val session = lookupSession()
            connection.setRequestProperty(
                "Cookie",
                session?.buildCookieString(
                    cookies,
                    secure
                )
            )
            connection.setRequestProperty("Connection", "close")
            // 20 000 ms, used for both the connect and the read timeout.
            val timeoutMillis = 1000 * 20
            connection.connectTimeout = timeoutMillis
            connection.readTimeout = timeoutMillis
            connection.useCaches = false
            // This static setter changes the default for every HttpURLConnection in the process,
            // not only this one.
            HttpURLConnection.setFollowRedirects(true)

            // Estimates the header bytes for the error report. Each header counts as "key:
            // value\r\n", with multiple values joined by commas; for example "Connection:
            // close\r\n" counts 19 bytes. requestProperties can only be read before the connection
            // opens, so this must come before responseCode.
            var requestHeaderSize = 0
            for ((key, value) in connection.requestProperties) {
                val value = value.joinToString(",")
                requestHeaderSize += (("$key: $value\r\n").toByteArray()).size
            }
            // When no Cookie header was set, getRequestProperty gives null and this throws. The
            // outer catch then reports it as an exception.
            val requestCookieSize = connection.getRequestProperty("Cookie").toByteArray().size

            try {
            // Reading responseCode sends the request.
            val httpStatusCode = connection.responseCode
            if (httpStatusCode in 200..299) {
                val cookieSet: MutableSet<String> = HashSet()
                val headerFields = connection.headerFields
                if (headerFields != null) {
                    for ((key, value) in headerFields.entries) {
                        // Header names are matched case-insensitively. HttpURLConnection lists the
                        // status line under a null key, which is skipped here.
                        if (key != null && key.equals("Set-Cookie", ignoreCase = true)) {
                            for (line in value) {
                                // A line is kept when it contains cguid, pguid or sguid anywhere.
                                // The set drops repeated lines.
                                if (line.contains("cguid") || line.contains("pguid") || line.contains(
                                        "sguid"
                                    )
                                ) cookieSet.add(line)
                            }
                        }
                    }
                }
                if (cookieSet.size != 0) {
                    val tracker2 = lookupSession()
                    // The session receives a copy of the collected set.
                    tracker2?.restoreCookies(HashSet(cookieSet))
                }
                if (callback != null) callback!!.onComplete()
            } else if (callback != null) {
                val tracker2 = lookupSession()
                val tracker3 = lookupSession()
                val data = ErrorResponseNotifyData(
                    apiUrl = assembleUrl(),
                    httpStatusCode = connection.responseCode,
                    requestHeaderSize = requestHeaderSize,
                    requestCookieSize = requestCookieSize,
                    userAgent = tracker2?.appVersion,
                    cguid = tracker3?.preferences?.getString("cguid", "")
                )
                callback!!.onResult(data)
            }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            // This report has no status code or header sizes, because the failure may come before
            // any response.
            if (callback != null) {
                val tracker2 = lookupSession()
                val tracker3 = lookupSession()
                val cguid = tracker3?.preferences?.getString("cguid", "")
                val response = ErrorResponseNotifyData(
                    apiUrl = assembleUrl(),
                    userAgent = tracker2?.appVersion,
                    cguid = cguid,
                    throwable = e
                )
                callback!!.onResult(response)
            }
        }
        Thread.currentThread().name
        assembleUrl()
    }

    companion object {
        /**
         * A single thread shared by all CookieSyncTask instances, so tasks run in the order they
         * are submitted.
         */
        @JvmField
        val EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
