/*
 * Draws a deal-live home section as a Compose view holder: an optional heading, a row of tab chips
 * when there are two or more tabs, and a horizontal row of product cards for the selected page.
 * One remembered MutableIntState page index is shared by the tab chips, the product row key and
 * each card's initial index. Choosing a tab writes that index and scrolls the shared LazyListState
 * back to the start. Cards that become visible go through TrackVisibleItemsInLazyList into
 * bindItemAt for exposure tracking, and a heading click sends click tracking before opening the
 * heading's link.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setCollectionInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.mage.compose.arch.ats.TrackVisibleItemsInLazyList
import com.ebay.kr.mage.core.tracker.api.Tracker
import com.ebay.kr.mage.core.tracker.atrack.ATrackAction
import com.ebay.kr.mage.core.tracker.atrack.ATrackEvent
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl
import com.ebay.kr.mage.core.tracker.dsl.TrackerEvents
import com.ebay.kr.mage.ui.widget.compose.lazy.PersistentHeightLazyRow
import com.ebay.kr.main.domain.home.content.section.data.DealLiveProductItem
import com.ebay.kr.main.domain.home.content.section.data.DealLiveSectionItem
import com.ralmelix.gds.compose.component.chip.ChipType
import com.ralmelix.gds.compose.component.heading.data.HeadingSize
import com.ralmelix.gds.component.Chip
import chip.ChipData
import chip.ChipThumbnail
import action.ActionRegistry
import heading.HeadingComponents
import action.ActionRegistry.createLinkAction
import mapper.HeadingMapper
import intent.IntentSender
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 정형템 ViewHolder
 *
 */
class DealLiveCComposeViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    val aTrackingIntentSender: IntentSender,
) : TrackingComposeViewHolder<DealLiveSectionItem>(parent, viewLifecycleOwner, aTrackingIntentSender) {
    /**
     * The lint warning is suppressed because the card width below is computed from
     * LocalConfiguration.screenWidthDp.
     */
    @SuppressLint("ConfigurationScreenWidthHeight")
    @Composable
    override fun ItemComposable(item: DealLiveSectionItem) {
        // No key is given here, so the chosen page index is kept if a different item is bound to
        // this composition, while listState on the next line is recreated for each item.
        val pageState = remember { item.createPageState() }
        val listState = remember(item) { LazyListState() }
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current

        Column(
            modifier = Modifier
                .padding(bottom = 16.dp)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // 프로모션 헤더
            item.componentInfo?.let { component ->
                val heading = with(HeadingMapper) { component.toHeading() }
                // When the mapper returns null, no heading is drawn, and the tabs or the list
                // start at the top of the column.
                heading?.let {
                    HeadingComponents(
                        heading = it,
                        headingSize = HeadingSize.SMALL,
                        onClickWithExtraArea = {
                            handleHeadingClick(item, this@DealLiveCComposeViewHolder, context)
                        }
                    )
                }
            }

            // With no tabs or a single tab, no chips are shown and pageState keeps its initial
            // value, so only that one page of pagedItems is displayed.
            item.tabs?.takeIf { it.size > 1 }?.let { tabTitles ->
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    addTabItems(tabTitles, item, coroutineScope, listState, pageState)
                }
            }

            // 아이템 리스트
            val currentItems = item.pagedItems[pageState.intValue]
            // Two cards share the screen width minus 40dp, which is 16dp of padding on each side
            // plus the 8dp gap. For example, a 360dp screen gives (360 - 40) / 2 = 160dp per card,
            // and because of integer division a 361dp screen gives the same. Any other count
            // passes null and leaves the width to the card.
            val itemWidth = when (currentItems.size) {
                2 -> ((LocalConfiguration.current.screenWidthDp - 40) / 2).dp
                else -> null
            }
            // The key is the page index, so switching tabs gives the row a new key for the new
            // page's items.
            PersistentHeightLazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { applyCollectionInfo(currentItems) },
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                items = currentItems,
                key = pageState.intValue,
            ) { dealItem ->
                DealLiveCardContent(listState, itemWidth, pageState, dealItem)
            }

            // 아이템 노출 트래킹
            val immutableItems = currentItems.toImmutableList()

            // The visibility read here is passed to the tracker as the parent's visibility, so
            // exposure for the listed items depends on it as well as on scrolling.
            with(listState) {
                val isVisible = visibleState.value
                TrackVisibleItemsInLazyList(
                    listItems = immutableItems,
                    lazyListState = this,
                    isParentVisible = isVisible,
                ) { itemIndex ->
                    bindItemAt(currentItems, item, itemIndex)
                }
            }
        }
    }

    /**
     * 탭 아이템들을 추가
     */
    private fun LazyListScope.addTabItems(
        tabTitles: List<String>,
        item: DealLiveSectionItem,
        coroutineScope: CoroutineScope,
        listState: LazyListState,
        pageState: MutableIntState,
    ) {
        // The chip's position is used directly as the page index into item.pagedItems, so tab
        // order must match page order.
        itemsIndexed(tabTitles) { index, title ->
            val isSelected = pageState.intValue == index

            Chip(
                type = ChipType.BasicType.BasicThumbnail(
                    ChipType.BasicType.BasicThumbnail.OptionalThumbnailChipSizeToken.Basic,
                    ChipThumbnail.of(item.tabThumbnail),
                ),
                isSelected = isSelected,
                data = ChipData(title),
                onClick = {
                    pageState.intValue = index
                    coroutineScope.launch {
                        // Changing pageState recomposes the row with a new key, so this first
                        // scroll may act on the previous page's layout.
                        listState.scrollToItem(0)
                        delay(100) // 짧은 딜레이 후 한 번 더 스크롤
                        // Repeated after 100 ms so the scroll also applies once the newly selected
                        // page has been composed.
                        listState.scrollToItem(0)
                    }
                }
            )
        }
    }

    /**
     * 컬렉션 정보 설정
     */
    private fun SemanticsPropertyReceiver.applyCollectionInfo(items: List<*>) {
        // Reports the list as one row with one column per card, so an empty page reports zero
        // columns.
        setCollectionInfo(CollectionInfo(rowCount = 1, columnCount = items.size))
    }

    /**
     * 딜 라이브 카드 컨텐츠
     */
    @Composable
    private fun DealLiveCardContent(
        listState: LazyListState,
        itemWidth: Dp?,
        pageState: MutableIntState,
        item: DealLiveProductItem
    ) {
        // Cards on each page get an initial index starting at page × 100, so page 2 starts at 200.
        // Pages stay apart only while a page has fewer than 100 cards.
        DealLiveCItemCard(
            item = item,
            initialIndex = (pageState.intValue * 100),
            listState = listState,
            itemWidth = itemWidth,
        )
    }

    /**
     * 아이템 바인딩
     */
    private fun bindItemAt(
        currentItems: List<DealLiveProductItem>,
        item: DealLiveSectionItem,
        itemIndex: Int,
    ) {
        // itemIndex comes from the tracker over immutableItems, which is a copy of currentItems in
        // the same order, so the position lines up.
        val currentItem = currentItems[itemIndex]
        // The product's itemIndex is set to the section's index, not its place in the row, before
        // it is handed to tracking.
        currentItem.itemIndex = item.sectionIndex
        track { setupItemTracking(currentItem) }
    }

    /**
     * Wraps the event setup in the trackEvents block of the track DSL called from bindItemAt.
     */
    private fun TrackerDsl.setupItemTracking(currentItem: DealLiveProductItem) {
        trackEvents {
            setupTrackingEvents(currentItem)
        }
    }

    /**
     * Sends the holder's context and the product, with exposure data taken from the product's
     * aTracking. That exposure value can be null.
     */
    private fun TrackerEvents.setupTrackingEvents(currentItem: DealLiveProductItem) {
        context { holderContext }
        item { currentItem }
        exposure { currentItem.aTracking?.exposure }
    }

    /**
     * Nothing runs, neither tracking nor navigation, unless the heading has a link.
     */
    private fun handleHeadingClick(
        item: DealLiveSectionItem,
        holder: DealLiveCComposeViewHolder,
        context: Context
    ) {
        // 홈 Section 목록에 대한 '더보기' 이벤트
        item.componentInfo.link?.let {
            item.componentInfo.trackingData?.click?.let {
                // The aTracking click is sent only when click tracking data exists, while the UTS
                // click below is sent for every link.
                holder.aTrackingIntentSender.send(ATrackAction.Click(ATrackEvent(context = context, autData = it)))
            }

            Tracker.sendUTSClick(
                holder.itemView,
                item.componentInfo.utsCode,
                null,
                null,
                null
            )

            // Navigation runs last, after both click events have been sent.
            ActionRegistry.createLinkAction(
                context,
                it,
            ).execute(context)
        }
    }
}
