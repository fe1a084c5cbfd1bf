/*
 * Converts InstallReferrerData to and from JSON, holding one optional nested object each for the
 * Google, Huawei and Galaxy store referrer details. Each nested object is handled by the rule that
 * Parser has registered for its class, so those rules must be registered before this one runs.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.model.GalaxyStoreReferrerDetails
import co.ab180.airbridge.internal.network.model.GoogleReferrerDetails
import co.ab180.airbridge.internal.network.model.HuaweiStoreReferrerDetails
import co.ab180.airbridge.internal.network.model.InstallReferrerData
import org.json.JSONObject

internal class InstallReferrerDataRule : Rule<InstallReferrerData>() {
    override fun fromJson(obj: JSONObject): InstallReferrerData {
        return InstallReferrerData(
            googleReferrerDetails = obj.optJSONObject(key("googleReferrerDetails"))?.let {
                // A missing key or a value that is not an object leaves the field null. If an
                // object is present but no rule is found, or the rule returns another type,
                // IllegalAccessException is thrown.
                Parser.getParseContext(GoogleReferrerDetails::class.java)?.rule?.fromJson(it) as? GoogleReferrerDetails
                    ?: throw IllegalAccessException()
            },
            huaweiStoreReferrerDetails = obj.optJSONObject(key("huaweiStoreReferrerDetails"))?.let {
                Parser.getParseContext(HuaweiStoreReferrerDetails::class.java)?.rule?.fromJson(it) as? HuaweiStoreReferrerDetails
                    ?: throw IllegalAccessException()
            },
            galaxyStoreReferrerDetails = obj.optJSONObject(key("galaxyStoreReferrerDetails"))?.let {
                Parser.getParseContext(GalaxyStoreReferrerDetails::class.java)?.rule?.fromJson(it) as? GalaxyStoreReferrerDetails
                    ?: throw IllegalAccessException()
            }
        )
    }

    override fun toJson(data: InstallReferrerData): JSONObject = newJsonObject().apply {
        // put with a null value removes the key in org.json, so absent details are left out and
        // read back as null.
        put(key("googleReferrerDetails"), data.googleReferrerDetails?.let { Parser.toJsonObject(it) })
        put(key("huaweiStoreReferrerDetails"), data.huaweiStoreReferrerDetails?.let { Parser.toJsonObject(it) })
        put(key("galaxyStoreReferrerDetails"), data.galaxyStoreReferrerDetails?.let { Parser.toJsonObject(it) })
    }
}
