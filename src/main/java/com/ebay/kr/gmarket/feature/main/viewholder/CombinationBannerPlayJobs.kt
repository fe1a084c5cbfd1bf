package com.ebay.kr.gmarket.feature.main.viewholder

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import trackeraccess.TrackerAccess

/**
 * The start impression of a combination banner's video: one second after playback starts, the
 * video's impression URL is sent (none when the item has no video impression) and the holder's
 * playJob is cleared. PlayerEventListener launches it within the first second of playback and
 * cancels it when playback pauses first, so a start that does not last is never counted.
 */
private suspend fun sendVideoStartImpression(holder: CombinationBannerBViewHolder) {
    delay(1000L)
    val item = holder.item as CombinationBannerBViewData
    TrackerAccess.getPdsTracker().sendEvent(item.videoAdImpression?.impSecureUrl)
    holder.playJob = null
}

/** The play job PlayerEventListener.onPlayWhenReadyChanged launches (compiled lambda name). */
class `CombinationBannerBViewHolder$listener$1$onPlayWhenReadyChanged$1`(
    private val holder: CombinationBannerBViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { sendVideoStartImpression(holder) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/** The play job PlayerEventListener.onPlaybackStateChanged launches when the player is ready (compiled lambda name). */
class `CombinationBannerBViewHolder$listener$1$onPlaybackStateChanged$1`(
    private val holder: CombinationBannerBViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { sendVideoStartImpression(holder) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
