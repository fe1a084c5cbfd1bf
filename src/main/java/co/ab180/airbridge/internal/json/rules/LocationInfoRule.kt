/*
 * Maps LocationInfo to and from a flat JSON object of latitude, longitude, altitude and speed.
 */
package co.ab180.airbridge.internal.json.rules

import co.ab180.airbridge.core.common.extension.optFloat
import co.ab180.airbridge.core.common.parser.define.Rule
import co.ab180.airbridge.internal.network.model.LocationInfo
import org.json.JSONObject

internal class LocationInfoRule : Rule<LocationInfo>() {
    override fun fromJson(obj: JSONObject): LocationInfo {
        // Missing or non-numeric coordinates read as 0.0, so an absent coordinate cannot be told
        // from a real 0.0. Speed is read with the optFloat extension instead.
        return LocationInfo(
            latitude = obj.optDouble(key("latitude"), 0.0),
            longitude = obj.optDouble(key("longitude"), 0.0),
            altitude = obj.optDouble(key("altitude"), 0.0),
            speed = obj.optFloat(key("speed"))
        )
    }

    override fun toJson(info: LocationInfo): JSONObject = newJsonObject().apply {
        put(key("latitude"), info.latitude)
        put(key("longitude"), info.longitude)
        put(key("altitude"), info.altitude)
        put(key("speed"), info.speed)
    }
}
