/*
 * Maps NetworkInfo, the carrier, mobile country and network codes and connection flags, to and
 * from JSON.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.optNullableBoolean
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.model.NetworkInfo
import org.json.JSONObject

internal class NetworkInfoRule : Rule<NetworkInfo>() {
    override fun fromJson(obj: JSONObject): NetworkInfo {
        // The carrier and code strings use optString defaults, and cellular and wifi read as false
        // when missing, so only bluetooth can come back as null.
        return NetworkInfo(
            carrier = obj.optString(key("carrier")),
            mobileCountryCode = obj.optString(key("mobileCountryCode")),
            mobileNetworkCode = obj.optString(key("mobileNetworkCode")),
            cellular = obj.optBoolean(key("cellular")),
            wifi = obj.optBoolean(key("wifi")),
            bluetooth = obj.optNullableBoolean(key("bluetooth"))
        )
    }

    override fun toJson(info: NetworkInfo): JSONObject = newJsonObject().apply {
        put(key("carrier"), info.carrier)
        put(key("mobileCountryCode"), info.mobileCountryCode)
        put(key("mobileNetworkCode"), info.mobileNetworkCode)
        put(key("cellular"), info.cellular)
        put(key("wifi"), info.wifi)
        // A null bluetooth drops the key, which fromJson turns back into null. This keeps an
        // unknown bluetooth state apart from false.
        put(key("bluetooth"), info.bluetooth)
    }
}
