package tracking

import java.util.concurrent.ConcurrentHashMap

/**
 * The recommendation tracker's user properties (the item page puts the last viewed item's goods
 * code here), kept by name for whoever sends them; a later value replaces an earlier one and a
 * null value removes the property.
 */
class SerendipTracker private constructor() {
    private val properties = ConcurrentHashMap<String, String>()

    fun putProperty(name: String, value: String?) {
        if (value == null) properties.remove(name) else properties[name] = value
    }

    fun getProperty(name: String): String? = properties[name]

    companion object {
        private val INSTANCE = SerendipTracker()

        @JvmStatic
        fun getInstance(): SerendipTracker = INSTANCE
    }
}
