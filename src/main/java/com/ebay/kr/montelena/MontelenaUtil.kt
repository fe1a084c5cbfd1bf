package com.ebay.kr.montelena

import android.view.View
import com.ebay.kr.montelena.util.DebugLogger
import java.util.HashMap

/**
 * Starts tracking events. The analytics server is not part of this app: sent events go to
 * [sender], which by default writes them to the debug log.
 */
object MontelenaUtil {

    /**
     * Receives each event with its type ("click", "impression", or the impression V2 type name).
     */
    @JvmStatic
    var sender: (type: String, event: MontelenaEvent) -> Unit = { type, event ->
        DebugLogger.debug("send $type ${event.toMap()}")
    }

    @JvmStatic
    fun buildEvent(view: View?, name: String?): MontelenaEvent = MontelenaEvent(view, name)
}

/**
 * One tracking event for the area [name] on [view]; each setter returns the event itself.
 */
class MontelenaEvent(val view: View?, val name: String?) {
    var params: HashMap<String, Any>? = null
        private set
    var origin: Any? = null
        private set
    var extra: Any? = null
        private set
    var domain: String? = null
        private set
    var pageId: String? = null
        private set

    fun params(params: HashMap<String, Any>?): MontelenaEvent = apply { this.params = params }

    fun origin(origin: Any?): MontelenaEvent = apply { this.origin = origin }

    fun extra(extra: Any?): MontelenaEvent = apply { this.extra = extra }

    fun domain(domain: String?): MontelenaEvent = apply { this.domain = domain }

    fun pageId(pageId: String?): MontelenaEvent = apply { this.pageId = pageId }

    fun sendClick() {
        MontelenaUtil.sender(MontelenaConstants.TrackingEventNames.click, this)
    }

    fun sendPageView() {
        MontelenaUtil.sender(MontelenaConstants.TrackingEventNames.pageView, this)
    }

    fun sendImpression() {
        MontelenaUtil.sender("impression", this)
    }

    fun sendImpressionV2(impressionType: MontelenaConstants.ImpressionType) {
        MontelenaUtil.sender(impressionType.name, this)
    }

    fun toMap(): HashMap<String, Any?> = hashMapOf(
        "name" to name,
        "params" to params,
        "origin" to origin,
        "extra" to extra,
        "domain" to domain,
        "pageId" to pageId
    )
}
