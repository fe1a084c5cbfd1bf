/*
 * Converts OneStoreReferrerDetails to and from JSON: a pid, a referrer string and two Long
 * timestamp fields.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.model.OneStoreReferrerDetails
import org.json.JSONObject

internal class OneStoreReferrerDetailsRule : Rule<OneStoreReferrerDetails>() {
    override fun fromJson(obj: JSONObject): OneStoreReferrerDetails {
        // No field here is read as nullable. Absent strings take optString's default and absent
        // timestamps read as 0 through optLong, so a missing click time looks the same as a zero
        // one.
        return OneStoreReferrerDetails(
            pid = obj.optString(key("pid")),
            referrer = obj.optString(key("referrer")),
            referrerClickTimestampSeconds = obj.optLong(key("referrerClickTimestampSeconds")),
            installBeginTimestampSeconds = obj.optLong(key("installBeginTimestampSeconds"))
        )
    }

    /**
     * All four values are written every time, and the timestamps go out as JSON numbers to match
     * the optLong reads.
     */
    override fun toJson(details: OneStoreReferrerDetails): JSONObject = newJsonObject().apply {
        put(key("pid"), details.pid)
        put(key("referrer"), details.referrer)
        put(key("referrerClickTimestampSeconds"), details.referrerClickTimestampSeconds)
        put(key("installBeginTimestampSeconds"), details.installBeginTimestampSeconds)
    }
}
