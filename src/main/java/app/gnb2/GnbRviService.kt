package app.gnb2

import Ci.f_2
import app.recent.RecentItemData

/**
 * Suspend call, so it must run inside a coroutine.
 */
interface GnbRviService {
    @f_2("/hermes/facade/v1/gnb/rvi")
    suspend fun fetchGnbRvi(): RecentItemData

    /**
     * Empty, but extensions can be declared on GnbRviService.Companion.
     */
    companion object
}
