// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// turns Kotlin lists and maps into org.json values; models with a rule are written through it.
package co.ab180.airbridge.core.common.parser.json

import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.RuleWith
import org.json.JSONArray
import org.json.JSONObject

object JSONFrom {
    @JvmStatic
    fun fromArray(list: List<Any?>): JSONArray = JSONArray().also { array ->
        list.forEach { array.put(convert(it)) }
    }

    @JvmStatic
    fun fromMap(map: Map<String, Any?>): JSONObject = JSONObject().also { obj ->
        map.forEach { (key, value) -> obj.put(key, convert(value)) }
    }

    private fun convert(value: Any?): Any? = when {
        value == null -> JSONObject.NULL
        value is Map<*, *> -> fromMap(value.mapKeys { it.key.toString() })
        value is List<*> -> fromArray(value)
        value.javaClass.isAnnotationPresent(RuleWith::class.java) -> Parser.toJsonObject(value)
        else -> value
    }
}
