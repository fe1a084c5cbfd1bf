/*
 * POSTs body as UTF-8 JSON to a URL taken from the cookie store (category, keyword or referrer,
 * chosen by flag) and stores guid cookies from the answer. The Cookie header is built from the
 * caller's headers merged with PdsTracker.registry, and the gateway key header is added on
 * request. Callers set the fields and call enqueue. run executes on the shared tracker pool, logs
 * every failure and disconnects in finally.
 */
package app.net.task

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import app.tracker2.PdsTracker

import java.io.BufferedOutputStream
import java.net.HttpURLConnection
import java.net.URL

class CookieSubmitTask : PriorityTask {
    /**
     * Copied into the cookie map first, so registry entries with the same key replace these
     * values.
     */
    var headers: Map<String, String>? = null
    var body: String? = null
    var useGateway: Boolean = false
    /**
     * Affects only the URL: with both flags true the category URL is used, yet the API key header
     * still follows useGateway.
     */
    var useSecureUrl: Boolean = false
    /**
     * Sent as X-Gravitee-Api-Key only when useGateway is true and the key is neither null nor
     * empty.
     */
    var apiKey: String? = null
    var cookieStore: PdsTracker? = null
    override fun getPriority(): Int = 5

    fun enqueue() {
        app.tracker.SharedInstance.getSharedInstance().threadPool.execute(this)
    }

    override fun compareTo(other: Any?): Int = getPriority().compareTo((other as PriorityTask).getPriority())

    override fun run() {
        var openConn: HttpURLConnection? = null
        try {
            // useSecureUrl wins over useGateway. The store falls back to the shared one first; if
            // that is also null, the null URL string throws and is logged.
            if (cookieStore == null) {
                cookieStore = app.tracker.SharedInstance.getSharedInstance().cookieStore
            }
            val url = URL(
                when {
                    useSecureUrl -> cookieStore?.category
                    useGateway -> cookieStore?.keyword
                    else -> cookieStore?.referrer
                }
            )
            val customHeaders = mutableMapOf<String, String>()
            val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            openConn = conn

            with(conn) {
                requestMethod = "POST"
                if (cookieStore == null) {
                    cookieStore = app.tracker.SharedInstance.getSharedInstance().cookieStore
                }
                setRequestProperty("User-Agent", cookieStore?.appVersion)

                if (cookieStore == null) {
                    cookieStore = app.tracker.SharedInstance.getSharedInstance().cookieStore
                }
                headers?.let { h -> customHeaders.putAll(h) }
                customHeaders.putAll(PdsTracker.registry as Map<String, String>)
                setRequestProperty("Cookie", cookieStore?.buildCookieString(customHeaders, false))
                setRequestProperty("Connection", "keep-alive")

                if (!apiKey.isNullOrEmpty() && useGateway) {
                    setRequestProperty("X-Gravitee-Api-Key", apiKey)
                }

                connectTimeout = 20000
                readTimeout = 20000
                useCaches = false
                HttpURLConnection.setFollowRedirects(true)
            }


            // These must be set before outputStream is first read, since that opens the connection
            // and a later change to doOutput would throw.
            conn.addRequestProperty("Content-Type", "application/json;charset=UTF-8")
            conn.doInput = true
            conn.doOutput = true
            // use closes the stream even when writing fails; a null body makes write throw, which
            // lands in the catch and skips the cookie step.
            BufferedOutputStream(conn.outputStream).use {
                it.write(body?.toByteArray(Charsets.UTF_8))
                it.flush()
            }

            // 400 이하 status code를 갖는 응답에서 Cookie 반영
            if (conn.responseCode <= HttpURLConnection.HTTP_BAD_REQUEST) {
                // Same inclusive test as the fetch task: a 400 still updates cookies, a 401 does
                // not.
                val cookieSet = mutableSetOf<String>()
                conn.headerFields?.entries?.forEach { header ->
                    if (header.key.equals("Set-Cookie", ignoreCase = true)) {
                        header.value.forEach {
                            if (it.contains("cguid") || it.contains("pguid") || it.contains("sguid")) {
                                cookieSet.add(it)
                            }
                        }
                    }
                }

                // No shared-store fallback here: the store was resolved at the start of run.
                if (cookieSet.size > 0) {
                    cookieStore?.restoreCookies(cookieSet)
                }
            }
        } catch (e: Exception) {
            log.LogDispatcher.instance.logError(e)
        } finally {
            openConn?.disconnect()
        }
        Thread.currentThread().name
    }
}
