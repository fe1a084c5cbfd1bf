/*
 * Carries an app's version, version code and package name as three non-null strings, each under a
 * JSON key that matches its property name.
 */
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.core.common.parser.SerializedName
import co.ab180.airbridge.internal.json.rules.AppInfoRule

@RuleWith(AppInfoRule::class)
internal data class AppInfo(
    @SerializedName("version")
    val version: String,
    @SerializedName("versionCode")
    val versionCode: String,
    @SerializedName("packageName")
    val packageName: String
)
