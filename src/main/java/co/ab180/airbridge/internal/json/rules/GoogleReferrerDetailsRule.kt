/*
 * Converts GoogleReferrerDetails to and from JSON. It covers the referrer string, client and
 * server timestamps in seconds for both the referrer click and the install begin, a Play Instant
 * flag and an install version. Every field but installVersion is read with a plain org.json opt
 * getter, so absent keys become "", 0 or false.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.optNullableString
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.model.GoogleReferrerDetails
import org.json.JSONObject

internal class GoogleReferrerDetailsRule : Rule<GoogleReferrerDetails>() {
    override fun fromJson(json: JSONObject): GoogleReferrerDetails {
        // A missing referrer becomes an empty string rather than null.
        val referrer = json.optString(key("referrer"))
        // Each of the four timestamps falls back to 0 when absent; for example, JSON holding only
        // "referrer" yields all four timestamps as 0.
        val referrerClickTimestampSeconds = json.optLong(key("referrerClickTimestampSeconds"))
        val referrerClickTimestampServerSeconds = json.optLong(key("referrerClickTimestampServerSeconds"))
        val installBeginTimestampSeconds = json.optLong(key("installBeginTimestampSeconds"))
        val installBeginTimestampServerSeconds = json.optLong(key("installBeginTimestampServerSeconds"))
        // optBoolean gives false when the key is missing or when the value is neither a boolean
        // nor a "true"/"false" string.
        val googlePlayInstant = json.optBoolean(key("googlePlayInstant"))
        // installVersion is the one field read through optNullableString rather than a plain opt
        // getter.
        val installVersion = json.optNullableString(key("installVersion"))

        // Arguments are positional, so this order must match the GoogleReferrerDetails
        // constructor.
        return GoogleReferrerDetails(
            referrer,
            referrerClickTimestampSeconds,
            referrerClickTimestampServerSeconds,
            installBeginTimestampSeconds,
            installBeginTimestampServerSeconds,
            googlePlayInstant,
            installVersion
        )
    }

    override fun toJson(details: GoogleReferrerDetails): JSONObject {
        return newJsonObject().apply {
            put(key("referrer"), details.referrer)
            put(key("referrerClickTimestampSeconds"), details.referrerClickTimestampSeconds)
            put(key("referrerClickTimestampServerSeconds"), details.referrerClickTimestampServerSeconds)
            put(key("installBeginTimestampSeconds"), details.installBeginTimestampSeconds)
            put(key("installBeginTimestampServerSeconds"), details.installBeginTimestampServerSeconds)
            put(key("googlePlayInstant"), details.googlePlayInstant)
            // When installVersion is null, put removes the key, so it is omitted from the output
            // JSON.
            put(key("installVersion"), details.installVersion)
        }
    }
}
