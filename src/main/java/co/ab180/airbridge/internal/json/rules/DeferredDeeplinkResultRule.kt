/*
 * Reads and writes the deferred deeplink response: a timestamp plus optional deeplink and
 * encrypted strings.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.optNullableString
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.response.DeferredDeeplinkResult
import org.json.JSONObject

class DeferredDeeplinkResultRule : Rule<DeferredDeeplinkResult>() {
    override fun fromJson(json: JSONObject): DeferredDeeplinkResult {
        return DeferredDeeplinkResult(
            timestamp = json.optLong(key("timestamp")),
            deeplink = json.optNullableString(key("deeplink")),
            encrypted = json.optNullableString(key("encrypted")),
        )
    }

    override fun toJson(result: DeferredDeeplinkResult): JSONObject {
        return createJSONObject().apply {
            put(key("timestamp"), result.timestamp)
            // A null deeplink or encrypted value leaves that key out, because org.json's put drops
            // null values.
            put(key("deeplink"), result.deeplink)
            put(key("encrypted"), result.encrypted)
        }
    }
}
