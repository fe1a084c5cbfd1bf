package sampling

import com.alibaba.appmonitor.event.EventType

/**
 * The monitor SDK's sampling rules. No rules come from a server here, so every open event type is
 * sampled in full.
 */
class SamplingRules private constructor() {
    fun isSampled(eventType: EventType, module: String?, monitorPoint: String?, dimensions: Map<String, String>?): Boolean =
        eventType.isOpen()

    companion object {
        private val rules by lazy { SamplingRules() }

        @JvmStatic
        fun getInstance(): SamplingRules = rules
    }
}
