@file:JvmName("AtsImpressionJobs")

package com.ebay.kr.ralmelix.feature.ad.viewholder

import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The video banners' one-second check: while playback is at most one second in (a null position
 * counts as past it), [send] runs one second later in a standalone scope on the default
 * dispatcher, which only cancelling the returned job stops. Past the first second nothing is
 * scheduled and null is returned.
 */
fun scheduleAtsImpression(currentVideoPosition: Long?, send: () -> Unit): Job? {
    if ((currentVideoPosition ?: 1001) > 1000) {
        return null
    }
    return CoroutineScope(AppDispatchers.default()).launch {
        delay(1000)
        send()
    }
}
