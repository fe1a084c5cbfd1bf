package tracking

/**
 * A click event for the screen's tracking (GMKTBaseActivity.sendTracking sends it as a UTS click
 * event): its area [code], area [type] ("utility", ...) and the [extra] values sent with it.
 */
class TrackingEvent(val code: String, val type: String, val extra: TrackingExtra)

/** The values sent with a [TrackingEvent] (its area value, a JSON object of them). */
class TrackingExtra {
    val values: MutableMap<String, String?> = linkedMapOf()

    fun put(key: String, value: String?): TrackingExtra = apply { values[key] = value }
}

/** Builds a [TrackingEvent]; the code must be set, the type and extra default to empty. */
class TrackingEventBuilder {
    private var code: String? = null
    private var type: String = ""
    private var extra: TrackingExtra = TrackingExtra()

    fun setCode(code: String): TrackingEventBuilder = apply { this.code = code }

    fun setType(type: String): TrackingEventBuilder = apply { this.type = type }

    fun setExtra(extra: TrackingExtra): TrackingEventBuilder = apply { this.extra = extra }

    fun build(): TrackingEvent = TrackingEvent(requireNotNull(code) { "A tracking event needs its code" }, type, extra)
}
