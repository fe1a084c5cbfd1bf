package trackerhost

import pds.PdsClient

/**
 * Holds the store that click trackers send through: the PDS client, as [registry.TrackerRegistry]
 * holds it. One instance for the process.
 */
class TrackerHost private constructor() {
    val store: PdsClient = PdsClient.getInstance()

    companion object {
        private val INSTANCE by lazy { TrackerHost() }

        @JvmStatic
        fun getInstance(): TrackerHost = INSTANCE
    }
}
