package ids

import common.IdCache
import java.security.SecureRandom

/**
 * Makes the device and session ids of the device info (UTCommon's EI and SI) when none are stored:
 * random, 24 characters of letters and digits; a made device id is kept in [IdCache].
 */
object IdGenerator {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private const val LENGTH = 24
    private val random = SecureRandom()

    private fun randomId(): String {
        val sb = StringBuilder(LENGTH)
        repeat(LENGTH) { sb.append(ALPHABET[random.nextInt(ALPHABET.length)]) }
        return sb.toString()
    }

    @JvmStatic
    fun generateDeviceId(): String {
        val id = randomId()
        synchronized(IdCache::class.java) { IdCache.cachedId = id }
        return id
    }

    @JvmStatic
    fun generateSessionId(): String = randomId()

    /** The id used when no device id could be made or stored: the cached one, or a new one. */
    @JvmStatic
    fun generateDefaultDeviceId(): String =
        synchronized(IdCache::class.java) { IdCache.cachedId } ?: generateDeviceId()
}
