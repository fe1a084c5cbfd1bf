/*
 * Sends one HTTP request to url on the shared tracker thread pool and hands guid cookies from the
 * answer back to the tracker's cookie store. Callers set the fields, then call enqueue or submit.
 * The request carries the store's appVersion as User-Agent and its cookie string. Failures are
 * logged, not thrown, and the connection is disconnected in finally.
 */
package app.net.task

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import app.tracker2.PdsTracker

import java.io.BufferedOutputStream
import java.net.HttpURLConnection
import java.net.URL

class CookieFetchTask : PriorityTask {
    var url: String? = null
    /**
     * 1 means POST with a JSON body; any other value sends a GET.
     */
    var method = 0
    var body: String? = null
    /**
     * Left null, run fills it from the shared instance and keeps it for the rest of the task.
     */
    var cookieStore: PdsTracker? = null
    override fun getPriority(): Int = 5

    fun enqueue() {
        app.tracker.SharedInstance.getSharedInstance().threadPool.execute(this)
    }

    /** Queues this request on the shared tracker pool, as [enqueue] does; the tracker's sendRequest calls it by this name. */
    fun submit() {
        enqueue()
    }

    /**
     * Casts other to PriorityTask, so comparing with any other type throws ClassCastException.
     */
    override fun compareTo(other: Any?): Int = getPriority().compareTo((other as PriorityTask).getPriority())

    override fun run() {
        var connection: HttpURLConnection? = null
        try {
            val conn = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            connection = conn
            with(conn) {
                if (method == 1) {
                    requestMethod = "POST"
                    doInput = true
                    doOutput = true
                    setRequestProperty("Connection", "keep-alive")
                    addRequestProperty("Content-Type", "application/json;charset=UTF-8")
                } else {
                    requestMethod = "GET"
                    setRequestProperty("Connection", "close")
                }
                val cs = if (cookieStore != null) {
                    cookieStore
                } else {
                    cookieStore = app.tracker.SharedInstance.getSharedInstance().cookieStore
                    cookieStore
                }
                setRequestProperty("User-Agent", cs?.appVersion)
                val cookieStore1 = if (cookieStore != null) {
                    cookieStore
                } else {
                    cookieStore = app.tracker.SharedInstance.getSharedInstance().cookieStore
                    cookieStore
                }
                setRequestProperty("Cookie", cookieStore1?.buildCookieString(null, false))

                connectTimeout = 20000
                readTimeout = 20000
                useCaches = false
                // setFollowRedirects is static, so this sets redirect following for every
                // HttpURLConnection in the process, not just this one.
                HttpURLConnection.setFollowRedirects(true)
            }

            val requestBody = body
            // A POST with a null body sends no body at all.
            if (method == 1 && requestBody != null) {
                BufferedOutputStream(conn.outputStream).apply {
                    write(requestBody.toByteArray(Charsets.UTF_8))
                    flush()
                    close()
                }
            }

            // 400 이하 status code를 갖는 응답에서 Cookie 반영
            if (conn.responseCode <= HttpURLConnection.HTTP_BAD_REQUEST) {
                // The check is inclusive: 200 and 400 reach here, while 401 and 500 do not.
                val cookieSet = mutableSetOf<String>()
                conn.headerFields?.entries?.forEach { header ->
                    if (header.key.equals("Set-Cookie", ignoreCase = true)) {
                        header.value.forEach {
                            // A plain substring test on the whole header value, attributes
                            // included; the set drops only exact duplicates.
                            if (it.contains("cguid") || it.contains("pguid") || it.contains("sguid")) {
                                cookieSet.add(it)
                            }
                        }
                    }
                }

                if (cookieSet.size > 0) {
                    if (cookieStore == null) {
                        cookieStore = app.tracker.SharedInstance.getSharedInstance().cookieStore
                    }
                    cookieStore?.restoreCookies(cookieSet)
                }
            }
        } catch (e: Exception) {
            // Bad URLs, timeouts and I/O errors end here, so the caller gets no result or signal.
            log.LogDispatcher.instance.logError(e)
        } finally {
            // Releases the socket and closes the response stream.
            connection?.disconnect()
        }
        Thread.currentThread().name
    }
}
