package com.ebay.kr.main.domain.home.content.section.composable.v2module

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.home.BroadcastVideoCardUiData
import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel

/**
 * The full-width broadcast list of the home's broadcast module (AdapterStateCollector.ItemListSection's
 * content): a row over [listState] of the broadcasts in [items], each drawn by
 * AdapterStateCollector.BroadcastItemCard with the video card of [headerItems] at the same
 * position (none past its end), the page index [baseIndex] plus its position, the item card width
 * [itemWidth] and [label]; a video click goes to [onItemClick], an item click to [onSelect]. The
 * cards are spaced by AdapterStateCollector.SpacingSmall inside AdapterStateCollector.SpacingLarge
 * side margins.
 */
class ItemListContent(
    private val items: List<Any?>,
    private val baseIndex: Int,
    private val headerItems: List<Any?>?,
    private val itemWidth: Float?,
    private val label: String?,
    private val listState: LazyListState,
    private val onItemClick: Function1<Any?, Any?>?,
    private val onSelect: Function1<Any?, Any?>?,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    private val body: @Composable BoxWithConstraintsScope.() -> Unit = {
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = AdapterStateCollector.SpacingLarge.dp),
            horizontalArrangement = Arrangement.spacedBy(AdapterStateCollector.SpacingSmall.dp),
        ) {
            itemsIndexed(items) { index, broadcast ->
                AdapterStateCollector.BroadcastItemCard(
                    broadcast as BroadcastComponentModel,
                    headerItems?.getOrNull(index) as BroadcastVideoCardUiData?,
                    baseIndex + index,
                    null,
                    itemWidth,
                    label,
                    listState,
                    onItemClick,
                    onSelect,
                    null,
                    false,
                    currentComposer,
                    0,
                    0,
                    // cardHeight and showPlaceholder take their defaults (no height, no placeholder).
                    0x600,
                )
            }
        }
    }

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // The body is the Compose compiler's ComposableLambda (scope, composer, changed flags). A cast to Function3
        // would fail Kotlin's arity check, which takes a ComposableLambda for a Function2 first.
        (body as ComposableLambda).invoke(scope, composer, changed)
    }
}
