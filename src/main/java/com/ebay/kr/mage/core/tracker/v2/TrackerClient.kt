/*
 * Sends tracking requests over HttpURLConnection and keeps the client state they need: cookies,
 * partnership cookies, extra header strings and a session id, all changed under this object's
 * lock. perform tells the receiver, sends the request with the merged Cookie header, stores the
 * cookies the server sets and then calls the request's callback. executeNow runs perform on a
 * thread of its own, and reset clears the state together with the session id.
 */
package com.ebay.kr.mage.core.tracker.v2

import android.content.Context
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.core.tracker.atrack.ATrackingReceiver
import com.ebay.kr.mage.core.tracker.v2.impl.TrackingData
import com.ebay.kr.mage.core.tracker.v2.impl.TrackingRequest
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Sends tracking requests to the tracking server at [domain] with the tracker's cookies, and keeps
 * the cookies the server sets (cguid and the site cookies among them).
 */
class TrackerClient(
    val context: Context,
    val domain: String,
    val sandboxEnabled: Boolean,
    val testEnabled: Boolean,
    private val receiver: ATrackingReceiver? = null,
) {
    /**
     * Insertion order is kept, so the header lists the cookies in the order they were first set; a
     * Set-Cookie of the same name overwrites the value in place.
     */
    private val cookies = LinkedHashMap<String, String>()
    private val partnershipCookies = LinkedHashMap<String, String>()
    /**
     * Appended after the cookie pairs in the Cookie header.
     */
    private var headers: List<String> = emptyList()
    private var sessionId = UUID.randomUUID().toString()

    /** Requests that must not wait for the tracking queue (the cookie manager's) run here. */
    private val directExecutor = Executors.newSingleThreadExecutor()

    fun baseUrl(): String = if (domain.startsWith("http")) domain.trimEnd('/') else "https://$domain"

    fun cookieDomain(): String = URL(baseUrl()).host

    /**
     * A null type or a missing cookie gives defValue.
     */
    @Synchronized
    fun getCookie(type: String?, defValue: String?): String? = cookies[type] ?: defValue

    @Synchronized
    fun addCookie(key: String, value: String) {
        cookies[key] = value
    }

    @Synchronized
    fun setCookies(map: Map<String, String>) {
        // Replaces every cookie; nothing set before survives.
        cookies.clear()
        cookies.putAll(map)
    }

    @Synchronized
    fun setHeaders(headers: List<String>?) {
        // Copied, so later changes to the caller's list do not reach the header; null leaves no
        // headers.
        this.headers = headers?.toList() ?: emptyList()
    }

    @Synchronized
    fun setPartnershipCookies(map: Map<String, String>) {
        partnershipCookies.clear()
        partnershipCookies.putAll(map)
    }

    /**
     * Null until the server sets the cguid cookie or a caller adds it.
     */
    fun clientGuid(): String? = getCookie(PDSTracker.COOKIE_CGUID, null)

    fun sessionId(): String = sessionId

    /** Forgets the session: cookies, headers and the session id. */
    @Synchronized
    fun reset() {
        // A new random id is drawn, so requests after a reset carry a different session.
        cookies.clear()
        partnershipCookies.clear()
        headers = emptyList()
        sessionId = UUID.randomUUID().toString()
    }

    fun executeNow(request: TrackingRequest) {
        // One thread, so these requests run one at a time in the order given, off the caller's
        // thread.
        directExecutor.execute { perform(request) }
    }

    /**
     * Partnership cookies win over cookies of the same name. Example: cookies {a=1}, partnership
     * {b=2}, headers ["x"] give "a=1; b=2; x"; with both maps empty the blank part is dropped,
     * giving "x".
     */
    @Synchronized
    private fun cookieHeader(): String =
        (cookies + partnershipCookies).entries.joinToString("; ") { "${it.key}=${it.value}" }
            .let { base -> (listOf(base) + headers).filter { it.isNotEmpty() }.joinToString("; ") }

    /** Sends the request and tells its callback; a failed request only completes. */
    fun perform(request: TrackingRequest) {
        val url = request.toUrl()
        // Told before the request goes out, so the receiver also sees requests that fail.
        receiver?.onReceive(url, request.body)
        PDSTracker.log("tracking $url")
        var data: TrackingData? = null
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // Method 1 means POST; every other value sends a GET.
                connection.requestMethod = if (request.method == 1) "POST" else "GET"
                connection.setRequestProperty("Cookie", cookieHeader())
                if (request.method == 1 && request.body != null) {
                    connection.doOutput = true
                    connection.outputStream.use { it.write(request.body.toByteArray()) }
                }
                // Reading the code sends the request and waits for the reply.
                val code = connection.responseCode
                connection.headerFields["Set-Cookie"]?.forEach { setCookie ->
                    val pair = setCookie.substringBefore(';').split('=', limit = 2)
                    if (pair.size == 2) addCookie(pair[0].trim(), pair[1].trim())
                }
                // The body is read only when the request asks for it and the reply is 2xx.
                val body = if (request.withResponse && code in 200..299) {
                    connection.inputStream.bufferedReader().use { it.readText() }
                } else null
                // Any other code leaves data null, so onSuccess is not called.
                if (code in 200..299) data = TrackingData(code, body)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            // Any exception, whether from the connection or the streams, is only logged; the
            // callback still completes below.
            PDSTracker.log("tracking failed: ${e.message}")
        }
        data?.let { request.callback?.onSuccess(it) }
        // Called after every attempt, whether it succeeded, got a non-2xx reply or threw.
        request.callback?.onComplete()
    }

    companion object {
        /** The sites whose cookies the cookie manager sets. */
        @JvmStatic
        fun siteCodes(): List<String> = listOf(PDSTracker.SITE_IAC, PDSTracker.SITE_GMKT, PDSTracker.SITE_G9)
    }
}
