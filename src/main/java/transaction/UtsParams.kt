package transaction

/**
 * The monitor SDK's open transactions: [transactionMap] by transaction id, and [begin], which
 * records when a measure of a transaction began.
 */
class UtsParams private constructor() {
    @JvmField
    val transactionMap: MutableMap<String?, TransactionEvent?> = HashMap()

    fun begin(transactionId: String?, eventId: Int?, module: String?, monitorPoint: String?, measureName: String?) {
        synchronized(TransactionEvent::class.java) {
            val event = transactionMap[transactionId] ?: TransactionEvent(eventId, module, monitorPoint).also {
                transactionMap[transactionId] = it
            }
            event.beginTimes[measureName] = System.currentTimeMillis()
        }
    }

    companion object {
        private val params by lazy { UtsParams() }

        @JvmStatic
        fun getInstance(): UtsParams = params
    }
}
