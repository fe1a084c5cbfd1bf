/*
 * Converts an EventBlockListResult to JSON and back. On reading, a missing eventBlockAll becomes
 * false, missing or empty categories become an empty list, and a missing timestamp stays null.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.optNullableBoolean
import co.ab180.airbridge.core.common.extension.optNullableLong
import co.ab180.airbridge.core.common.extension.toJSONArray
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.core.common.parser.json.JSONTo
import co.ab180.airbridge.internal.network.response.EventBlockListResult
import org.json.JSONException
import org.json.JSONObject

class EventBlockListResultRule : Rule<EventBlockListResult>() {
    @Throws(IllegalAccessException::class, JSONException::class)
    override fun toJson(value: EventBlockListResult) = createJsonObject().apply {
        put(key("eventBlockAll"), value.eventBlockAll)
        put(key("eventBlockCategories"), value.eventBlockCategories.toJSONArray())
        // A null timestamp makes put drop the key, which fromJson reads back as null.
        put(key("eventBlockUpdatedTimestamp"), value.eventBlockUpdatedTimestamp)
    }

    /**
     * Entries in eventBlockCategories that are not strings are discarded, so ["a", 1] reads back
     * as ["a"].
     */
    override fun fromJson(jsonObject: JSONObject): EventBlockListResult = EventBlockListResult(
        eventBlockAll = jsonObject.optNullableBoolean(key("eventBlockAll")) ?: false,
        eventBlockCategories = jsonObject.optJSONArray(key("eventBlockCategories"))
            ?.takeIf { it.length() > 0 }
            ?.let { JSONTo.toArray(it) }
            ?.filterIsInstance<String>()
            .orEmpty(),
        eventBlockUpdatedTimestamp = jsonObject.optNullableLong(key("eventBlockUpdatedTimestamp"))
    )
}
