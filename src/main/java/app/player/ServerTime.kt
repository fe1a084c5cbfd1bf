package app.player

/**
 * The server's clock as the player reads it: [offsetMillis] is the server's time minus the device's
 * System.currentTimeMillis(), so the server's "now" is currentTimeMillis() + offsetMillis (the live
 * broadcast's remaining time is counted on it). It is 0, the device's own clock, until set.
 */
class ServerTime private constructor() {

    @Volatile
    @JvmField
    var offsetMillis: Long = 0L

    companion object {
        @JvmField
        val instance = ServerTime()
    }
}
