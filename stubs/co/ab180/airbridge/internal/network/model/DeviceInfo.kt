// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that DeviceInfoRule reads and writes.
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.DeviceInfoRule

@RuleWith(DeviceInfoRule::class)
data class DeviceInfo(
    val uuid: String,
    val hasDataBeforeAppSetIDCollected: Boolean,
    val backupUUID: String,
    val gaid: String?,
    val limitAdTracking: Boolean?,
    val oaid: String?,
    val oaidLimitAdTracking: Boolean?,
    val faid: String?,
    val faidLimitAdTracking: Boolean?,
    val appSetID: String?,
    val appSetIDScope: Int?,
    val model: String,
    val type: String,
    val ip: String,
    val ipv6: List<String>?,
    val manufacturer: String,
    val osName: String,
    val osVersion: String,
    val locale: String,
    val timezone: String,
    val orientation: String,
    val screenInfo: ScreenInfo,
    val networkInfo: NetworkInfo,
    val locationInfo: LocationInfo?,
    val alias: Map<String, String>?,
    val iabtcf: Map<String, Any>?,
)
