/*
 * Renders a horizontally scrolling row of pill-shaped tabs, each with an optional circular
 * thumbnail and a one-line title. TabRowContent owns the LazyRow state and a coroutine scope, and
 * builds one RoundedTabWithThumbnail per TabData. That chip hands its inner layout to
 * RoundedTabContent and routes clicks through onTabClick, which reports the tab's own index.
 * Selection is not stored here: the caller passes selectedTabIndex back in, and both a click and a
 * change of that index scroll the row. Previews at the end build sample tabs to show the toggled,
 * overflowing and full-row cases.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chip.ChipContentSlot
import chip.ChipGMKT
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations
import com.ebay.kr.mage.ui.common.annotatedTextOf
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.RecommendItemSample
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.TabData
import com.ralmelix.gds.compose.component.chip.ChipType
import image.ColorMarkerPlaceholder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Wraps one tab in a ChipGMKT whose height comes from tab.tabHeight, with colors and borders from
 * the tab. The chip's content padding is zero because RoundedTabContent sets its own start and end
 * padding, which depend on the thumbnail. selected goes both to the chip and to the content, so
 * the title's alpha follows the same state.
 */
@Composable
fun RoundedTabWithThumbnail(
    tab: TabData,
    onSelect: (Int) -> Unit,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    ChipGMKT(
        modifier = modifier
            .height(tab.tabHeight),
        type = ChipType.CustomType(
            colors = tab.chipColors(),
            borders = tab.chipBorders(),
            shape = RoundedCornerShape(20.dp),
            minHeight = 40.dp,
            contentPadding = PaddingValues(0.dp)
        ),
        selected = selected,
        enabled = true,
        content = ChipContentSlot { chipType ->
            RoundedTabContent(tab = tab, selected = selected, chipType = chipType)
        },
        onClick = { onTabClick(onSelect,tab) },
    )
}

/**
 * Lays out the thumbnail, then exactly one of two title sources: the plain title when it is
 * non-empty, otherwise the titleTexts list.
 */
@SuppressLint("ComposeUnstableReceiver")
@Composable
private fun RoundedTabContent(tab: TabData, selected: Boolean, chipType: ChipType) {

    // Start padding is zero only when imageUrl is neither null nor empty. In that case the image's
    // own 4dp horizontal padding forms the leading inset. Otherwise tab.startPadding is used.
    Row(
        modifier = Modifier.padding(
            start = if (!tab.imageUrl.isNullOrEmpty()) 0.dp else tab.startPadding,
            top = 0.dp,
            end = tab.endPadding,
            bottom = 0.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shown whenever imageUrl is non-null. The URL is loaded asynchronously with a crossfade
        // and a ColorMarkerPlaceholder given black at 4% alpha, then cropped to a circle of
        // tab.imageSize.
        tab.imageUrl?.let { url ->
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(url)
                        .crossfade(true)
                        .transformations(ColorMarkerPlaceholder(Color.Black.copy(alpha = 0.04f)))
                        .build()
                ),
                contentDescription = tab.title.toString(),
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(tab.imageSize)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
        // 제목이 없거나 비어 있으면 텍스트 목록으로 표시
        tab.title?.takeIf { it.isNotEmpty() }?.let {
            // Fills the width but is capped at 160dp, so with maxLines 1 a long title is cut with
            // an ellipsis instead of widening the chip. The title itself becomes the content
            // description.
            var textModifier = Modifier
                .fillMaxWidth()
                .sizeIn(maxWidth = 160.dp)
                .testTag("TabTitle")
                .semantics(mergeDescendants = false) {
                    contentDescription = it
                }
            // Alpha is added only when unselectedAlpha is below 1. For example, with 0.5 an
            // unselected title draws at half opacity and a selected one at 1. With 1 or more, no
            // alpha modifier is attached at all.
            if (tab.unselectedAlpha < 1f) {
                textModifier = textModifier.alpha(
                    if (selected) {
                        1f
                    } else {
                        tab.unselectedAlpha
                    }
                )
            }

            Text(
                text = it,
                modifier = textModifier,
                color = LocalContentColor.current,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        } ?: run {
            // Reached only when title is null or empty. If titleTexts is also null or empty, the
            // chip shows just the thumbnail, if any.
            tab.titleTexts?.let {
                if (!it.isNullOrEmpty()) {
                    val text = annotatedTextOf(it)
                    var textModifier = Modifier
                        .fillMaxWidth()
                        .sizeIn(maxWidth = 160.dp)
                        .testTag("TabTitle")
                        .semantics(mergeDescendants = false) {
                            // joinToString uses its default ", " separator, so screen readers hear
                            // the list entries joined by commas.
                            contentDescription = it.joinToString()
                        }
                    if (tab.unselectedAlpha < 1f) {
                        textModifier = textModifier.alpha(
                            if (selected) {
                                1f
                            } else {
                                tab.unselectedAlpha
                            }
                        )
                    }
                    Text(
                        text = text,
                        modifier = textModifier,
                        color = LocalContentColor.current,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Tab 클릭 함수
 * @param onTabClick 탭 클릭시 이벤트 발생시키기위한 콜백
 * @param tabData 탭 클릭시 관련 데이터
 */
private fun onTabClick(
    onTabClick: (Int) -> Unit,
    tabData: TabData
) {
    // Reports the TabData's own index rather than its position in the list, so callers and
    // selectedTabIndex must use the same index values.
    onTabClick(tabData.index)
}

/**
 * 탭 목록을 가로 스크롤 Row로 표시하고 선택된 탭으로 스크롤
 *
 * @param tabs 탭 목록
 * @param onTabClick 탭 클릭 이벤트
 * @param selectedTabIndex 현재 탭 선택 index
 * @param modifier modifier
 */
@Composable
fun TabRowContent(
    tabs: ImmutableList<TabData>,
    onTabClick: (Int) -> Unit,
    selectedTabIndex: Int,
    modifier: Modifier = Modifier
){
    // This state is shared by the selection-driven scroll below and the click handler. Both launch
    // scrolls in the remembered scope.
    val lazyListState  = rememberLazyListState()
    val scope = rememberCoroutineScope()


    // Restarts whenever selectedTabIndex changes, including on first composition, and animates
    // that LazyRow position to the start of the row.
    LaunchedEffect(key1 = selectedTabIndex) {
        scope.launch {
            lazyListState.animateScrollToItem(selectedTabIndex)
        }
    }

                // Items are spaced 4dp apart. A 12dp spacer item sits at each end of the tab
                // items.
                LazyRow(
                    modifier = modifier
                        .testTag("TabRowContent")
                        .fillMaxWidth(),
                    state = lazyListState,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    content = {
                        item {
                            // This spacer is LazyRow item 0, so every tab's LazyRow position is
                            // one greater than its position in tabs. Scroll targets here are
                            // LazyRow positions.
                            Spacer(modifier = Modifier.width(12.dp))
                        }
                        itemsIndexed(
                            items = tabs
                        ) { index, item ->
                            RoundedTabWithThumbnail(
                                tab = item,
                                selected = selectedTabIndex == item.index,
                                modifier = Modifier
                                    .testTag("Tab-$index")
                                    .semantics {
                                        // The radio-button role makes accessibility services treat
                                        // the row as a single-choice group. The test tag uses the
                                        // list position, while selection compares item.index.
                                        role = Role.RadioButton
                                    },
                                onSelect = {
                                    onTabClick(it)
                                    scope.launch {
                                        // Runs after the caller is notified. If the caller then
                                        // updates selectedTabIndex, the LaunchedEffect above
                                        // requests a scroll to the same position again.
                                        lazyListState.animateScrollToItem(it)
                                    }
                                }
                            )
                        }

                        item {
                            // Mirrors the leading spacer so the last tab can scroll clear of the
                            // row's end.
                            Spacer(modifier = Modifier.width(12.dp))
                        }
                    }
                )

}

/**
 * Each click flips selected, so the preview shows both chip states. imageUrl is the non-empty
 * string "null", so the thumbnail branch runs and the start padding is zero.
 */
@Preview(widthDp = 100)
@Composable
fun HomeRecommendedTabViewPreview() {
    var isExpanded = remember { mutableStateOf(false) }
    var tab = RecommendItemSample(index = 0, title = "추천 탭", imageUrl = "null")
    RoundedTabWithThumbnail(
        tab = tab,
        selected = isExpanded.value,
        onSelect = {
            println("탭 클릭: $it")
            isExpanded.value = !isExpanded.value
        }
    )
}

/**
 * With a null imageUrl, no thumbnail is drawn and the start padding is tab.startPadding. The long
 * title shows the 160dp cap and the ellipsis inside a 300dp width.
 */
@Preview(widthDp = 300)
@Composable
fun HomeRecommendedTabViewOverflowPreview() {
    var isExpanded = remember { mutableStateOf(false) }
    var tab = RecommendItemSample(index = 0, title = "일이삼사오육칠팔구십일", imageUrl = null)
    RoundedTabWithThumbnail(
        tab = tab,
        selected = isExpanded.value,
        onSelect = {
            println("탭 클릭: $it")
            isExpanded.value = !isExpanded.value
        }
    )
}

/**
 * Seven tabs whose indices match their list positions, the first with an overlong title.
 * onTabClick is a no-op and selectedTabIndex stays 0, so clicks only scroll and the first tab
 * stays selected.
 */
@Preview(showBackground = true)
@Composable
fun HomeTabRowContentPreview(){
    var tabs = listOf(
        RecommendItemSample(index = 0, title = "일이삼사오육칠팔구십일이삼", imageUrl = "null"),
        RecommendItemSample(index = 1, title = "탭", imageUrl = "null"),
        RecommendItemSample(index = 2, title = "추천 탭", imageUrl = "null"),
        RecommendItemSample(index = 3, title = "추천 탭", imageUrl = "null"),
        RecommendItemSample(index = 4, title = "추천 탭", imageUrl = "null"),
        RecommendItemSample(index = 5, title = "추천 탭", imageUrl = "null"),
        RecommendItemSample(index = 6, title = "추천 탭", imageUrl = "null")).toImmutableList()

    TabRowContent(tabs = tabs, onTabClick = {}, selectedTabIndex = 0)
}

/**
 * The tab row's fixed first and last item, as TabRowContent places them (and TabLazyContent through
 * RecommendationComposables.leadingItem/trailingItem): a 12dp spacer, which with the row's 4dp
 * spacing insets the first and last tab by 16dp.
 */
val tabRowEdgeSpacer: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.width(12.dp))
}
