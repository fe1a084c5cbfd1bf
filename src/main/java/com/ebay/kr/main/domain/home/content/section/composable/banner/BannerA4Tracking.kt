package com.ebay.kr.main.domain.home.content.section.composable.banner

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList
import com.ebay.kr.mage.compose.arch.ats.TrackVisibleItemsWithBindLayout as TrackVisibleItemsWithBindLayoutOfMage

/**
 * The page-view tracking of the banner pager ([BannerA4]) under the names it passes, over mage's
 * TrackVisibleItemsWithBindLayout: [items] keys the tracked list, [trackingKey] is the reset key,
 * [isTrackingEnabled] turns tracking on, [getVisibleIndexes] gives the visible pages,
 * [getRealIndex] maps a page to its banner's index (the pager repeats the banners) and [onClick]
 * hears each newly visible banner index. [content] is drawn whether or not tracking runs.
 */
@Composable
fun <T : Any> TrackVisibleItemsWithBindLayout(
    items: ImmutableList<*>,
    trackingKey: Long,
    isTrackingEnabled: Boolean,
    getVisibleIndexes: () -> List<T>,
    getRealIndex: (T) -> Int,
    onClick: (Int) -> Unit,
    content: @Composable () -> Unit,
) {
    TrackVisibleItemsWithBindLayoutOfMage(
        key = items,
        resetKey = trackingKey,
        enabled = isTrackingEnabled,
        getVisibleItems = getVisibleIndexes,
        mapToIndex = getRealIndex,
        onItemVisible = onClick,
        content = content,
    )
}
