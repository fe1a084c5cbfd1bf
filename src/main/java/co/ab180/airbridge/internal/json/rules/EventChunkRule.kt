/*
 * Writes an EventChunk as a JSON object holding an "events" array. Reading it back turns each
 * object in that array into an EventPiece using the rule registered with Parser.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.toJSONArray
import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.body.EventChunk
import co.ab180.airbridge.internal.network.body.EventPiece
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class EventChunkRule : Rule<EventChunk>() {
    @Throws(IllegalAccessException::class, JSONException::class)
    override fun toJson(value: EventChunk): JSONObject = createJsonObject().apply {
        put(key("events"), value.events.toJSONArray())
    }

    @Throws(IllegalAccessException::class, JSONException::class)
    override fun fromJson(jsonObject: JSONObject): EventChunk {
        // opt combined with a safe cast means that a missing key, or a value that is not an array,
        // gives an empty list instead of throwing.
        val eventsArray = jsonObject.opt(key("events")) as? JSONArray
        return EventChunk(
            events = eventsArray?.let { array ->
                val events = ArrayList<EventPiece>()
                for (i in 0 until array.length()) {
                    // Entries that are not JSON objects are skipped.
                    val item = array.get(i) as? JSONObject ?: continue
                    // If no rule is registered for EventPiece, or it returns some other type, the
                    // whole chunk fails with IllegalAccessException, unlike the silent skip for
                    // entries that are not objects.
                    val piece = Parser.getContext(EventPiece::class.java)?.rule?.fromJson(item) as? EventPiece
                        ?: throw IllegalAccessException()
                    events.add(piece)
                }
                events
            } ?: emptyList()
        )
    }
}
