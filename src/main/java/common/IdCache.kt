package common

/**
 * The device id made in this process, kept so later device-info reads reuse it; read and written
 * under the class's lock.
 */
object IdCache {
    @JvmStatic
    @Volatile
    var cachedId: String? = null
}
