/*
 * Wraps one GeneratedTrackingLinkInfo under a "data" key and delegates the inner object to the
 * rule Parser provides for that class. When "data" is missing, parsing falls back to running that
 * inner rule on an empty object. In that case the outcome depends on how the inner rule treats
 * missing keys.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.core.common.parser.json.JSONTo
import co.ab180.airbridge.internal.network.response.GeneratedTrackingLinkInfo
import co.ab180.airbridge.internal.network.response.GeneratedTrackingLinkResult
import org.json.JSONArray
import org.json.JSONObject
import kotlin.reflect.KClass

internal class GeneratedTrackingLinkResultRule : Rule<GeneratedTrackingLinkResult>() {
    override fun toJson(result: GeneratedTrackingLinkResult): JSONObject {
        return newJsonObject().apply {
            // The inner object is built by Parser.toJsonObject, the inverse of the rule that
            // fromJson looks up.
            put(key("data"), Parser.toJsonObject(result.data))
        }
    }

    override fun fromJson(json: JSONObject): GeneratedTrackingLinkResult {
        val infoClass: KClass<*> = GeneratedTrackingLinkInfo::class
        // A present "data" object is parsed by the rule for GeneratedTrackingLinkInfo; if there is
        // no rule or its result has another type, an IllegalAccessException is thrown.
        val data = json.optJSONObject(key("data"))?.let {
            Parser.getClassParseContext(GeneratedTrackingLinkInfo::class.java)?.rule?.fromJson(it) as? GeneratedTrackingLinkInfo
                ?: throw IllegalAccessException()
        } ?: when (infoClass) {
            // No data in the JSON: build it from an empty object
            Map::class -> JSONTo.toMap(JSONObject("{}")) as GeneratedTrackingLinkInfo
            List::class -> JSONTo.toArray(JSONArray("{}")) as? GeneratedTrackingLinkInfo
                ?: throw IllegalAccessException()
            else -> Parser.getClassParseContext(GeneratedTrackingLinkInfo::class.java)?.rule?.fromJson(JSONObject("{}")) as? GeneratedTrackingLinkInfo
                ?: throw IllegalAccessException()
        }

        // The result holds exactly one info object, whichever branch produced it.
        return GeneratedTrackingLinkResult(data)
    }
}
