/*
 * Converts MetaInstallReferrerData to and from JSON, reading all four fields as nullable values.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.optNullableInt
import co.ab180.airbridge.core.common.extension.optNullableLong
import co.ab180.airbridge.core.common.extension.optNullableString
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.model.MetaInstallReferrerData
import org.json.JSONObject

internal class MetaInstallReferrerDataRule : Rule<MetaInstallReferrerData>() {
    override fun fromJson(obj: JSONObject): MetaInstallReferrerData {
        // Each field is read through an optNullable extension, so an absent key gives null rather
        // than a default. isCT is kept as an Int, not a Boolean.
        return MetaInstallReferrerData(
            referrer = obj.optNullableString(key("referrer")),
            actualTimestampSeconds = obj.optNullableLong(key("actualTimestampSeconds")),
            isCT = obj.optNullableInt(key("isCT")),
            error = obj.optNullableString(key("error"))
        )
    }

    /**
     * put removes keys whose value is null, so only fields that are present are written, and
     * fromJson restores the others as null.
     */
    override fun toJson(data: MetaInstallReferrerData): JSONObject = newJsonObject().apply {
        put(key("referrer"), data.referrer)
        put(key("actualTimestampSeconds"), data.actualTimestampSeconds)
        put(key("isCT"), data.isCT)
        put(key("error"), data.error)
    }
}
