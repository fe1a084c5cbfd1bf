/*
 * Declares the suspend calls made to the backend: uploading event and error-report chunks, the
 * deferred deeplink token and result lookups, remote config, tracking-link lookup and generation,
 * and the event block list. Every call must run inside a coroutine.
 */
package co.ab180.airbridge.internal.api

import co.ab180.airbridge.core.common.network.Response
import co.ab180.airbridge.internal.network.body.EventChunk
import co.ab180.airbridge.internal.network.body.ReportChunk
import co.ab180.airbridge.internal.network.model.DeferredDeeplinkPriority
import co.ab180.airbridge.internal.network.model.DeviceInfo
import co.ab180.airbridge.internal.network.model.ReportTarget
import co.ab180.airbridge.internal.network.response.DeferredDeeplinkResult
import co.ab180.airbridge.internal.network.response.EventBlockListResult
import co.ab180.airbridge.internal.network.response.GeneratedTrackingLinkInfo
import co.ab180.airbridge.internal.network.response.TrackingLinkResult

internal interface NetworkApi {
    /**
     * Takes a chunk such as the one built by toEventChunk, together with a timestamp and an
     * environment name. It returns the raw Response rather than a parsed body.
     */
    suspend fun sendEventChunk(
        timestamp: Long,
        environment: String,
        chunk: EventChunk,
    ): Response

    /**
     * Sends the priority list built by toDeferredDeeplinkPriority and returns a token string,
     * which is the type fetchDeferredDeeplinkResult takes as its first argument.
     */
    suspend fun fetchDeferredDeeplinkToken(
        priority: DeferredDeeplinkPriority,
    ): String

    suspend fun sendErrorReportChunk(target: ReportTarget, timestamp: Long, chunk: ReportChunk): Response

    suspend fun fetchDeferredDeeplinkResult(
        token: String,
        deviceInfo: DeviceInfo,
    ): DeferredDeeplinkResult

    suspend fun fetchConfigMap(
        url: String,
        env: String,
        configVersion: Int,
    ): Map<String, String>

    suspend fun fetchTrackingLinkResult(token: String, id: String): TrackingLinkResult

    suspend fun generateTrackingLink(
        token: String,
        req: Map<String, Any?>,
    ): GeneratedTrackingLinkInfo

    /**
     * This may return null, unlike fetchTrackingLinkResult and fetchTrackingLinkById.
     */
    suspend fun fetchTrackingLink(token: String): TrackingLinkResult?

    suspend fun fetchEventBlockList(): EventBlockListResult

    suspend fun fetchTrackingLinkById(id: String): TrackingLinkResult
}
