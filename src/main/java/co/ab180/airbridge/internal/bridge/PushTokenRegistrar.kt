/*
 * Single-method contract for handing a push token to the tracking side.
 */
package co.ab180.airbridge.internal.bridge

interface PushTokenRegistrar {
    fun registerPushToken(token: String)
}
