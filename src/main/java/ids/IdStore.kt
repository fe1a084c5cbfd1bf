package ids

import java.util.Random

/**
 * The ids the tracking SDK helpers hand out: the current session id and device id once known
 * (read and written under this class's lock; null until then), and the random source the
 * fallback ids are made from.
 */
object IdStore {
    @JvmField
    val random: Random = Random()

    @JvmStatic
    var sessionId: String? = null

    @JvmStatic
    var deviceId: String? = null
}
