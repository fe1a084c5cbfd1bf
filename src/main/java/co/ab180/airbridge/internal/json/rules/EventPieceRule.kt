/*
 * Converts EventPiece (a header, a string body and an integer event category) to and from JSON. In
 * both directions the header is handled by the rule Parser holds for EventPieceHeader, so this
 * rule depends on that rule being available.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.core.common.parser.json.JSONTo
import co.ab180.airbridge.internal.network.body.EventPiece
import co.ab180.airbridge.internal.network.body.EventPieceHeader
import org.json.JSONArray
import org.json.JSONObject
import kotlin.reflect.KClass

internal class EventPieceRule : Rule<EventPiece>() {
    override fun fromJson(json: JSONObject): EventPiece {
        val headerClass: KClass<*> = EventPieceHeader::class
        // A present "header" object is parsed by the rule Parser gives for EventPieceHeader; if
        // there is no rule or its result has another type, an IllegalAccessException is thrown.
        val header = json.optJSONObject(key("header"))?.let {
            Parser.getClassParseContext(EventPieceHeader::class.java)?.rule?.fromJson(it) as? EventPieceHeader
                ?: throw IllegalAccessException()
        } ?: when (headerClass) {
            // No header in the JSON: build one from an empty object
            Map::class -> JSONTo.toMap(JSONObject("{}")) as EventPieceHeader
            List::class -> JSONTo.toArray(JSONArray("{}")) as? EventPieceHeader
                ?: throw IllegalAccessException()
            else -> Parser.getClassParseContext(EventPieceHeader::class.java)?.rule?.fromJson(JSONObject("{}")) as? EventPieceHeader
                ?: throw IllegalAccessException()
        }

        // A missing "body" becomes "" through optString, and a missing "eventCategory" becomes 0
        // through optInt.
        return EventPiece(
            header,
            json.optString(key("body")),
            json.optInt(key("eventCategory"))
        )
    }

    override fun toJson(piece: EventPiece): JSONObject {
        return newJsonObject().apply {
            put(key("header"), Parser.toJsonObject(piece.header))
            put(key("body"), piece.body)
            put(key("eventCategory"), piece.eventCategory)
        }
    }
}
