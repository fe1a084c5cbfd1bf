/*
 * Converts screen width, height and density between ScreenInfo, as built by toScreenInfo, and a
 * JSON object.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.model.ScreenInfo
import org.json.JSONObject

class ScreenInfoRule : Rule<ScreenInfo>() {
    override fun fromJson(json: JSONObject): ScreenInfo {
        return ScreenInfo(
            width = json.optInt(key("width")),
            height = json.optInt(key("height")),
            density = json.optInt(key("density")),
        )
    }

    override fun toJson(info: ScreenInfo): JSONObject {
        return createJSONObject().apply {
            put(key("width"), info.width)
            put(key("height"), info.height)
            put(key("density"), info.density)
        }
    }
}
