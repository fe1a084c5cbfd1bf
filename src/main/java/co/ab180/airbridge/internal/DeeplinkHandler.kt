/*
 * Contract for creating tracking links for a channel and resolving deeplinks, either from an
 * incoming Intent or deferred, with results delivered to success and optional failure callbacks.
 * It extends Closeable, so an implementation has resources to release when done.
 */
package co.ab180.airbridge.internal

import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.AirbridgeInterface
import co.ab180.airbridge.common.AirbridgeTrackingLink
import co.ab180.airbridge.common.OnFailure
import co.ab180.airbridge.common.OnSuccess
import java.io.Closeable

interface DeeplinkHandler : Closeable {
    fun createTrackingLink(
        channel: String,
        option: Map<String, Any?>,
        onSuccess: OnSuccess<AirbridgeTrackingLink>,
        onFailure: OnFailure? = null,
    )

    fun handleDeeplink(
        intent: Intent,
        onSuccess: OnSuccess<Uri>,
        onFailure: OnFailure? = null
    ): Boolean

    fun handleDeferredDeeplink(
        onSuccess: OnSuccess<Uri>,
        onFailure: OnFailure? = null,
    ): Boolean

    /**
     * Same as the overload above, but also receives a list of AirbridgeInterface instances.
     */
    fun handleDeferredDeeplink(
        apps: List<AirbridgeInterface>,
        onSuccess: OnSuccess<Uri>,
        onFailure: OnFailure? = null,
    ): Boolean
}
