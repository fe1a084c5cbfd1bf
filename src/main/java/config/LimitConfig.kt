package config

/**
 * How many times a value may be handed out (SharedHelper's proxy: none once its count reaches
 * [limit]). One configuration for the process, read with [get]; no limit until one is set.
 */
class LimitConfig(@JvmField val limit: Int) {
    companion object {
        @Volatile
        private var current = LimitConfig(Int.MAX_VALUE)

        @JvmStatic
        fun get(): LimitConfig = current

        @JvmStatic
        fun set(config: LimitConfig) {
            current = config
        }
    }
}
