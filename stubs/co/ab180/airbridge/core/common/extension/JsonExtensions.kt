// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// helpers over org.json, strings and objects.
package co.ab180.airbridge.core.common.extension

import android.net.Uri
import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.core.common.parser.json.JSONTo
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

fun JSONObject.optNullableString(name: String): String? =
    if (has(name) && !isNull(name)) optString(name) else null

fun JSONObject.optNullableBoolean(name: String): Boolean? =
    if (has(name) && !isNull(name)) optBoolean(name) else null

fun JSONObject.optNullableInt(name: String): Int? =
    if (has(name) && !isNull(name)) optInt(name) else null

fun JSONObject.optNullableLong(name: String): Long? =
    if (has(name) && !isNull(name)) optLong(name) else null

fun JSONObject.optFloat(name: String): Float = optDouble(name, 0.0).toFloat()

fun JSONObject.optMap(name: String): Map<String, Any>? = optJSONObject(name)?.let { JSONTo.toMap(it) }

fun Collection<*>.toJSONArray(): JSONArray = JSONArray().also { array ->
    forEach { array.put(toJsonValue(it)) }
}

fun Map<*, *>.toJSONObject(): JSONObject = JSONObject().also { obj ->
    forEach { (k, v) -> obj.put(k.toString(), toJsonValue(v)) }
}

fun String.toUri(): Uri = Uri.parse(this)

fun String?.isUUID(): Boolean =
    this != null && try {
        UUID.fromString(this).toString().equals(this, ignoreCase = true)
    } catch (e: IllegalArgumentException) {
        false
    }

fun Any.instanceToHex(): String = Integer.toHexString(System.identityHashCode(this))

private fun toJsonValue(value: Any?): Any? = when {
    value == null -> JSONObject.NULL
    value is Map<*, *> -> value.toJSONObject()
    value is Collection<*> -> value.toJSONArray()
    value.javaClass.isAnnotationPresent(RuleWith::class.java) -> Parser.toJsonObject(value)
    else -> value
}
