/*
 * Checks a token against the shared Airbridge instance's app token and turns an Airbridge
 * interface into text.
 */
package co.ab180.airbridge.internal.util

import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeInterface

internal fun isCurrentAppToken(token: String): Boolean {
    return token == Airbridge.getInstance().appToken
}

internal fun describe(airbridge: AirbridgeInterface): String {
    return airbridge.toString()
}
