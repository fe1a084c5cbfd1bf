/*
 * Converts a DeviceInfo to a JSONObject and back, field by field, passing every name through key()
 * in both directions. ScreenInfo, NetworkInfo and LocationInfo are nested objects handled by the
 * rules that Parser holds for their types. When reading, a missing screenInfo or networkInfo is
 * built by parsing an empty JSON object with that type's rule, while a missing locationInfo stays
 * null. The two private helpers at the bottom do that rule lookup for the reading side.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.optMap
import co.ab180.airbridge.core.common.extension.optNullableBoolean
import co.ab180.airbridge.core.common.extension.optNullableInt
import co.ab180.airbridge.core.common.extension.optNullableString
import co.ab180.airbridge.core.common.extension.toJSONArray
import co.ab180.airbridge.core.common.extension.toJSONObject
import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.core.common.parser.json.JSONTo
import co.ab180.airbridge.internal.network.model.DeviceInfo
import co.ab180.airbridge.internal.network.model.LocationInfo
import co.ab180.airbridge.internal.network.model.NetworkInfo
import co.ab180.airbridge.internal.network.model.ScreenInfo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each key is written in toJson and read in fromJson, so renaming or adding a field means changing
 * both methods with the same key name.
 */
class DeviceInfoRule : Rule<DeviceInfo>() {
    @Throws(IllegalAccessException::class, JSONException::class)
    override fun toJson(value: DeviceInfo): JSONObject = createJsonObject().apply {
        put(key("uuid"), value.uuid)
        put(key("hasDataBeforeAppSetIDCollected"), value.hasDataBeforeAppSetIDCollected)
        put(key("backupUUID"), value.backupUUID)
        put(key("gaid"), value.gaid)
        put(key("limitAdTracking"), value.limitAdTracking)
        put(key("oaid"), value.oaid)
        put(key("oaidLimitAdTracking"), value.oaidLimitAdTracking)
        put(key("faid"), value.faid)
        put(key("faidLimitAdTracking"), value.faidLimitAdTracking)
        put(key("appSetID"), value.appSetID)
        put(key("appSetIDScope"), value.appSetIDScope)
        put(key("model"), value.model)
        put(key("type"), value.type)
        put(key("ip"), value.ip)
        // When a list or map is null, put gets null, and org.json then removes the key instead of
        // writing JSON null, so fromJson sees that key as absent.
        put(key("ipv6"), value.ipv6?.toJSONArray())
        put(key("manufacturer"), value.manufacturer)
        put(key("osName"), value.osName)
        put(key("osVersion"), value.osVersion)
        put(key("locale"), value.locale)
        put(key("timezone"), value.timezone)
        put(key("orientation"), value.orientation)
        // screenInfo and networkInfo go straight to Parser.toJsonObject, but locationInfo is
        // wrapped in let because it can be null.
        put(key("screenInfo"), Parser.toJsonObject(value.screenInfo))
        put(key("networkInfo"), Parser.toJsonObject(value.networkInfo))
        put(key("locationInfo"), value.locationInfo?.let { Parser.toJsonObject(it) })
        put(key("alias"), value.alias?.toJSONObject())
        put(key("iabtcf"), value.iabtcf?.toJSONObject())
    }

    /**
     * Absence is handled in two ways: optString and optBoolean turn a missing key into "" or
     * false, while the optNullable helpers keep it as null. For example, a document without
     * "model" and "gaid" gives model "" and gaid null. For ipv6, an empty array becomes null
     * rather than an empty list, and entries that are not strings are dropped. The cast on alias
     * yields null if optMap returns something that is not a Map.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalAccessException::class, JSONException::class)
    override fun fromJson(jsonObject: JSONObject): DeviceInfo = DeviceInfo(
        uuid = jsonObject.optString(key("uuid")),
        hasDataBeforeAppSetIDCollected = jsonObject.optBoolean(key("hasDataBeforeAppSetIDCollected")),
        backupUUID = jsonObject.optString(key("backupUUID")),
        gaid = jsonObject.optNullableString(key("gaid")),
        limitAdTracking = jsonObject.optNullableBoolean(key("limitAdTracking")),
        oaid = jsonObject.optNullableString(key("oaid")),
        oaidLimitAdTracking = jsonObject.optNullableBoolean(key("oaidLimitAdTracking")),
        faid = jsonObject.optNullableString(key("faid")),
        faidLimitAdTracking = jsonObject.optNullableBoolean(key("faidLimitAdTracking")),
        appSetID = jsonObject.optNullableString(key("appSetID")),
        appSetIDScope = jsonObject.optNullableInt(key("appSetIDScope")),
        model = jsonObject.optString(key("model")),
        type = jsonObject.optString(key("type")),
        ip = jsonObject.optString(key("ip")),
        ipv6 = jsonObject.optJSONArray(key("ipv6"))
            ?.takeIf { it.length() > 0 }
            ?.let { JSONTo.toArray(it) }
            ?.filterIsInstance<String>(),
        manufacturer = jsonObject.optString(key("manufacturer")),
        osName = jsonObject.optString(key("osName")),
        osVersion = jsonObject.optString(key("osVersion")),
        locale = jsonObject.optString(key("locale")),
        timezone = jsonObject.optString(key("timezone")),
        orientation = jsonObject.optString(key("orientation")),
        screenInfo = jsonObject.optJSONObject(key("screenInfo"))?.let { parseObject<ScreenInfo>(it) }
            ?: parseDefault<ScreenInfo>(),
        networkInfo = jsonObject.optJSONObject(key("networkInfo"))?.let { parseObject<NetworkInfo>(it) }
            ?: parseDefault<NetworkInfo>(),
        locationInfo = jsonObject.optJSONObject(key("locationInfo"))?.let { parseObject<LocationInfo>(it) },
        alias = jsonObject.optMap(key("alias")) as? Map<String, String>,
        iabtcf = jsonObject.optMap(key("iabtcf")),
    )
}

/**
 * Throws IllegalAccessException when Parser has no context or rule for T, or when that rule
 * returns something that is not a T.
 */
private inline fun <reified T : Any> parseObject(jsonObject: JSONObject): T =
    Parser.getContext(T::class.java)?.rule?.fromJson(jsonObject) as? T ?: throw IllegalAccessException()

// Used when the key is absent: builds the value from an empty JSON document.
private inline fun <reified T : Any> parseDefault(): T = when (T::class) {
    // For a map type, the result is the conversion of an empty object, which is an empty map.
    Map::class -> JSONTo.toMap(JSONObject("{}")) as T
    List::class -> JSONTo.toArray(JSONArray("{}")) as? T ?: throw IllegalAccessException()
    else -> parseObject(JSONObject("{}"))
}
