package com.ebay.kr.mage.compose.arch.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import kotlinx.collections.immutable.ImmutableList

/**
 * The Kotlin name the search screens give [AtsSideEffectKt.TrackVisibleItemsWithBindContent]: tracks
 * which of [items] become visible while [enable] holds (from [lifecycleOwner]'s lifecycle, again for
 * each new [bindHistoryKey]), hands them to [onVisible] and [onInvisible] by position, and draws
 * [content] below. The call goes to the Java composable with this composition's composer.
 */
@Composable
fun AtsImpressionBox(
    items: ImmutableList<*>,
    bindHistoryKey: Long,
    enable: Boolean,
    lifecycleOwner: LifecycleOwner,
    visibleItems: () -> Any?,
    onVisible: (Int) -> Any?,
    onInvisible: (Int) -> Any?,
    content: @Composable () -> Unit,
) {
    AtsSideEffectKt.TrackVisibleItemsWithBindContent(
        items, bindHistoryKey, enable, lifecycleOwner, visibleItems, onVisible, onInvisible,
        composableLambdaInstance(509291268, true, content), currentComposer, 0, 0
    )
}
