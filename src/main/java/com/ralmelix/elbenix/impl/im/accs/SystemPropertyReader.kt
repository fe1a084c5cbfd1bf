package com.ralmelix.elbenix.impl.im.accs

/** Reads Android system properties; a property that is unset or unreadable reads as "". */
object SystemPropertyReader {
    @JvmStatic
    fun get(key: String): String =
        runCatching {
            Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as? String
        }.getOrNull() ?: ""
}
