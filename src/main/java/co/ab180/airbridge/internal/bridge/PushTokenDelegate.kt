/*
 * Forwards push-token registration to a TrackingEngine taken from DebrisComponent under the
 * qualifier name given at construction, passing the token through unchanged.
 */
package co.ab180.airbridge.internal.bridge

import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named
import co.ab180.airbridge.internal.TrackingEngine

internal class PushTokenDelegate(
    qualifierName: String
) : PushTokenRegistrar {

    private val lazyPushApi = DebrisComponent.inject(TrackingEngine::class.java, named(qualifierName))
    /**
     * Reads lazyPushApi.value on every access instead of keeping the engine in a field.
     */
    private val pushApi get() = lazyPushApi.value

    override fun registerPushToken(token: String) {
        pushApi.registerPushToken(token)
    }
}
