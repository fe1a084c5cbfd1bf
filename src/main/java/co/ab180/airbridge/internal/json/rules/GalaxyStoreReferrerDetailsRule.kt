/*
 * Converts GalaxyStoreReferrerDetails to and from JSON: a referrer string plus referrer-click and
 * install-begin timestamps, held in seconds as the key names state.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.model.GalaxyStoreReferrerDetails
import org.json.JSONObject

internal class GalaxyStoreReferrerDetailsRule : Rule<GalaxyStoreReferrerDetails>() {
    override fun fromJson(json: JSONObject): GalaxyStoreReferrerDetails {
        // Missing keys fall back to "" for the referrer and 0 for each timestamp, so a zero here
        // stands for an absent value as well as a real zero.
        return GalaxyStoreReferrerDetails(
            json.optString(key("referrer")),
            json.optLong(key("referrerClickTimestampSeconds")),
            json.optLong(key("installBeginTimestampSeconds"))
        )
    }

    override fun toJson(details: GalaxyStoreReferrerDetails): JSONObject {
        return newJsonObject().apply {
            put(key("referrer"), details.referrer)
            put(key("referrerClickTimestampSeconds"), details.referrerClickTimestampSeconds)
            put(key("installBeginTimestampSeconds"), details.installBeginTimestampSeconds)
        }
    }
}
