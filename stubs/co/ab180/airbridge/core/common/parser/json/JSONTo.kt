// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// turns org.json values into Kotlin lists and maps.
package co.ab180.airbridge.core.common.parser.json

import org.json.JSONArray
import org.json.JSONObject

object JSONTo {
    /** Nested objects and arrays become maps and lists; JSON nulls are left out. */
    @JvmStatic
    fun toArray(array: JSONArray): List<Any> =
        (0 until array.length()).mapNotNull { convert(array.opt(it), false) }

    @JvmStatic
    fun toMap(obj: JSONObject): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        for (key in obj.keys()) {
            convert(obj.opt(key), false)?.let { map[key] = it }
        }
        return map
    }

    /** As toArray, but JSON nulls are kept as null. */
    @JvmStatic
    fun toArrayNullableValue(array: JSONArray): List<Any?> =
        (0 until array.length()).map { convert(array.opt(it), true) }

    @JvmStatic
    fun toMapNullableValue(obj: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (key in obj.keys()) {
            map[key] = convert(obj.opt(key), true)
        }
        return map
    }

    private fun convert(value: Any?, keepNull: Boolean): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> if (keepNull) toMapNullableValue(value) else toMap(value)
        is JSONArray -> if (keepNull) toArrayNullableValue(value) else toArray(value)
        else -> value
    }
}
