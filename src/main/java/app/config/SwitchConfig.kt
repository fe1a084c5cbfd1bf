package app.config

import java.util.concurrent.ConcurrentHashMap

/**
 * Integer feature switches set from the remote configuration, read by name; a switch that was
 * never set reads 0 (its caller's default behaviour). One set per process.
 */
class SwitchConfig private constructor() {
    private val values = ConcurrentHashMap<String, Int>()

    fun getInt(key: String): Int = values[key] ?: 0

    fun setInt(key: String, value: Int) {
        values[key] = value
    }

    companion object {
        private val INSTANCE = SwitchConfig()

        @JvmStatic
        fun getInstance(): SwitchConfig = INSTANCE
    }
}
