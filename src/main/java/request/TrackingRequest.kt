package request

import android.net.Uri
import app.net.task.CookieFetchTask
import tracker.PdsTracker
import trackerconfig.TrackerConfig

/**
 * One event for the shared tracker (tracker.PdsTracker): [trackingJson] is posted with the
 * tracker's cookies, to its collect URL when [isAggregated] (the JSON bundles the UTS and ATS
 * values) or else to its UTS send URL. [key] (the event index), the shop id of [config] and the
 * [customDimensions] go along as query parameters. An [isImmediate] request is sent at once;
 * any other waits in the tracker's pool, which holds requests while the tracker is paused.
 * Without a tracker session nothing is sent.
 */
class TrackingRequest {
    var config: TrackerConfig? = null
    var isAggregated: Boolean = false
    var key: String? = null
    var trackingJson: String? = null
    var customDimensions: Map<String, String>? = null
    var isImmediate: Boolean = false

    fun send() {
        val session = PdsTracker.getSharedInstance().session ?: return
        val base = (if (isAggregated) session.collectUrl else session.utsSendUrl) ?: return
        val builder = Uri.parse(base).buildUpon()
        key?.let { builder.appendQueryParameter("key", it) }
        config?.shopId?.let { builder.appendQueryParameter("shopId", it) }
        customDimensions?.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
        val task = CookieFetchTask()
        task.url = builder.build().toString()
        task.method = 1
        task.body = trackingJson
        task.cookieStore = session
        if (isImmediate) {
            Thread(task, "TrackingRequest").start()
        } else {
            task.enqueue()
        }
    }
}
