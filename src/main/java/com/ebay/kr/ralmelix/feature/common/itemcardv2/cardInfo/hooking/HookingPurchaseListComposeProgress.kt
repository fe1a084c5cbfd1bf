/*
 * Resets a progress animation to zero. When a clock state is given, it then watches that clock in
 * two-second buckets. Each new bucket after the first goes to BannerAutoSlideCollector along with
 * the current index and count.
 */
package com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

suspend fun Animatable<Float, AnimationVector1D>.runProgress(
    now: State<Long>?,
    currentIndex: MutableIntState,
    count: Int,
) {
    // The snap happens before the null check, so the progress is reset to 0 even without a clock.
    snapTo(0f)
    if (now != null) {
        snapshotFlow {
            // Integer division puts 0–1999 ms in bucket 0 and 2000–3999 ms in bucket 1;
            // distinctUntilChanged keeps one value per bucket and drop(1) skips the starting
            // bucket, so a clock starting at 1500 first emits at 2000.
            now.value / 2000L
        }.distinctUntilChanged().drop(1).collect(BannerAutoSlideCollector(this, currentIndex, count))
    }
}
