/*
 * Maps EventPieceHeader's three string fields (signature, timestamp and secretId) to and from JSON
 * under the same keys.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.body.EventPieceHeader
import org.json.JSONObject

internal class EventPieceHeaderRule : Rule<EventPieceHeader>() {
    override fun fromJson(json: JSONObject): EventPieceHeader {
        // optString turns any missing key into an empty string, so even an empty JSON object
        // yields a header with three empty strings.
        return EventPieceHeader(
            json.optString(key("signature")),
            json.optString(key("timestamp")),
            json.optString(key("secretId"))
        )
    }

    override fun toJson(header: EventPieceHeader): JSONObject {
        return newJsonObject().apply {
            put(key("signature"), header.signature)
            put(key("timestamp"), header.timestamp)
            put(key("secretId"), header.secretId)
        }
    }
}
