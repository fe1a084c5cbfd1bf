package transaction

/**
 * A statistics transaction event of the monitor SDK: its ids and the measure timings begun for it
 * (pooled in the EventPool).
 */
class TransactionEvent(
    @JvmField val eventId: Int?,
    @JvmField val module: String?,
    @JvmField val monitorPoint: String?,
) {
    @JvmField
    val beginTimes: MutableMap<String?, Long> = HashMap()
}
