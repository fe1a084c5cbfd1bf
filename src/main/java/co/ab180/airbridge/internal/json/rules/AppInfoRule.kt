/*
 * Maps AppInfo to and from a JSON object with version, versionCode and packageName keys, each name
 * passed through key() first.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.model.AppInfo
import org.json.JSONObject

internal class AppInfoRule : Rule<AppInfo>() {
    /**
     * optString gives an empty string for a missing key, so fromJson does not fail when fields are
     * absent.
     */
    override fun fromJson(json: JSONObject): AppInfo {
        return AppInfo(
            version = json.optString(key("version")),
            versionCode = json.optString(key("versionCode")),
            packageName = json.optString(key("packageName")),
        )
    }

    override fun toJson(info: AppInfo): JSONObject {
        return createJSONObject().apply {
            put(key("version"), info.version)
            put(key("versionCode"), info.versionCode)
            put(key("packageName"), info.packageName)
        }
    }
}
