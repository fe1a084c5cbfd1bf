/*
 * Converts GeneratedTrackingLinkInfo, a short URL plus a QR code URL, to and from JSON.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.response.GeneratedTrackingLinkInfo
import org.json.JSONObject

internal class GeneratedTrackingLinkInfoRule : Rule<GeneratedTrackingLinkInfo>() {
    override fun fromJson(json: JSONObject): GeneratedTrackingLinkInfo {
        // getString, unlike optString, throws JSONException when a key is missing, so both URLs
        // are required for parsing to succeed.
        return GeneratedTrackingLinkInfo(
            json.getString(key("shortURL")),
            json.getString(key("qrcodeURL"))
        )
    }

    override fun toJson(info: GeneratedTrackingLinkInfo): JSONObject {
        return newJsonObject().apply {
            put(key("shortURL"), info.shortURL)
            put(key("qrcodeURL"), info.qrcodeURL)
        }
    }
}
