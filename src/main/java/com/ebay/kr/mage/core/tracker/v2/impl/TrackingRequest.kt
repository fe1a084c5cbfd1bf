package com.ebay.kr.mage.core.tracker.v2.impl

import android.net.Uri
import com.ebay.kr.mage.core.tracker.v2.TrackerClient
import com.ebay.kr.mage.core.tracker.v2.TrackerCore

/**
 * One tracking request, built by one of the builders below. [send] queues it on TrackerCore
 * (cookie manager requests go at once, since the queue waits for them); without a client nothing
 * is sent. [method] 0 is GET, 1 is POST with [body].
 */
class TrackingRequest private constructor(
    val client: TrackerClient?,
    private val url: String,
    val method: Int,
    val body: String?,
    val callback: TrackingCallback?,
    val withResponse: Boolean,
    private val queued: Boolean,
) : TrackingRequestable {

    fun toUrl(): String = url

    fun send() {
        val trackerClient = client ?: return
        if (queued) TrackerCore.getInstance().execute(this) else trackerClient.executeNow(this)
    }

    override fun execute() {
        client?.perform(this)
    }

    @Suppress("UNCHECKED_CAST")
    abstract class Builder<B : Builder<B>>(protected val client: TrackerClient?, private val queued: Boolean = true) {
        private var path: String? = null
        protected var fullUrl: String? = null
        private val params = LinkedHashMap<String, String>()
        private var method = 0
        private var body: String? = null
        private var callback: TrackingCallback? = null
        private var withResponse = false

        fun path(path: String?): B = apply { this.path = path } as B

        fun param(key: String, value: String?): B = apply { if (value != null) params[key] = value } as B

        fun method(method: Int): B = apply { this.method = method } as B

        fun body(body: String?): B = apply { this.body = body } as B

        fun callback(callback: TrackingCallback?): B = apply { this.callback = callback } as B

        fun withResponse(withResponse: Boolean): B = apply { this.withResponse = withResponse } as B

        fun build(): TrackingRequest {
            val base = fullUrl ?: ((client?.baseUrl() ?: "") + (path ?: ""))
            val builder = Uri.parse(base).buildUpon()
            params.forEach { (k, v) -> builder.appendQueryParameter(k, v) }
            return TrackingRequest(client, builder.build().toString(), method, body, callback, withResponse, queued)
        }
    }

    /** A cookie manager request; it is sent at once, not through the paused queue. */
    class CookieRequest(client: TrackerClient?) : Builder<CookieRequest>(client, false)

    class SimpleRequest(client: TrackerClient?) : Builder<SimpleRequest>(client)

    class PageView(client: TrackerClient?) : Builder<PageView>(client) {
        fun appReferer(appReferer: String?): PageView = param("appReferer", appReferer)
    }

    /** Tracks a whole URL given by the server. */
    class UrlTracking(client: TrackerClient?) : Builder<UrlTracking>(client) {
        fun url(url: String?): UrlTracking = apply { fullUrl = url }
    }

    class EventRequest(client: TrackerClient?) : Builder<EventRequest>(client) {
        fun action(action: String?): EventRequest = param("action", action)

        fun areaCode(areaCode: String?): EventRequest = param("acode", areaCode)

        fun type(type: String?): EventRequest = param("atype", type)

        fun value(value: String?): EventRequest = param("avalue", value)
    }
}
