/*
 * Maps a tracking-link response, made of app name, deeplink and fallback strings, to and from
 * JSON.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.optNullableString
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.response.TrackingLinkResult
import org.json.JSONObject

class TrackingLinkResultRule : Rule<TrackingLinkResult>() {
    override fun fromJson(json: JSONObject): TrackingLinkResult {
        return TrackingLinkResult(
            appName = json.optNullableString(key("appName")),
            deeplink = json.optNullableString(key("deeplink")),
            fallback = json.optNullableString(key("fallback")),
        )
    }

    override fun toJson(result: TrackingLinkResult): JSONObject {
        return createJSONObject().apply {
            // Null fields are left out of the output, because org.json's put removes a key when
            // given null.
            put(key("appName"), result.appName)
            put(key("deeplink"), result.deeplink)
            put(key("fallback"), result.fallback)
        }
    }
}
