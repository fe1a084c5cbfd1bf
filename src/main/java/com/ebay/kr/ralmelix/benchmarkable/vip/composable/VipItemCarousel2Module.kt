/*
 * Renders a product carousel module in Compose: an optional horizontal gradient band behind a
 * column that holds a title row, a row of tab chips, a horizontally scrolling list of ad item
 * cards for the selected tab, and that tab's optional bottom button. VipItemCarousel2Module reads
 * the selected index from the data's selectedTabState and passes it down as a plain Int. The tab
 * composable keeps no selection of its own: a chip tap only reports its index through onClickTab,
 * so the caller must update that state before the chips and cards change. Cart, item and
 * bottom-button taps are passed unchanged to the given callbacks.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.VipAdItem
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.VipCarouselItem
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.mage.ui.list.MeasuredHeightLazyRow
import com.ralmelix.gds.compose.common.ImagePosition
import com.ralmelix.gds.compose.component.button.ActionButton
import com.ralmelix.gds.compose.component.button.ActionButtonType
import com.ralmelix.gds.compose.component.chip.ChipBorder
import com.ralmelix.gds.compose.component.chip.ChipColors
import com.ralmelix.gds.compose.component.chip.ChipLabel
import com.ralmelix.gds.compose.component.chip.ChipType
import com.ralmelix.gds.compose.component.chip.GDSChip
import kotlinx.collections.immutable.toImmutableList
import theme.AppTheme
import color.ColorHelper

@Composable
fun VipItemCarousel2BackgroundGradient(gradient: VipCarouselItem.BackgroundGradient) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(146.dp)
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(ColorHelper.toColorInt(gradient.start)),
                        Color(ColorHelper.toColorInt(gradient.end)),
                    )
                )
            )
    )
}

@Composable
fun VipItemCarousel2Module(
    data: VipCarouselItem,
    onCartClick: (ThumbnailObjectInterface.ActionButton) -> Unit,
    onItemClick: (VipAdItem) -> Unit,
    onClickTab: (Int) -> Unit,
    onClickBottomButton: (VipCarouselItem.BottomButtonInfo) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Emitted before the Column in a TopStart Box, so the band sits behind the top of the
        // title and tabs. With no gradient the module has no background of its own.
        data.backgroundGradient?.let {
            VipItemCarousel2BackgroundGradient(it)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VipItemCarousel2ModuleTitle(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                title = data.title
            )
            // The index is used below to read tabs directly, so it must lie in 0 until tabs.size
            // and tabs must not be empty.
            VipItemCarousel2ModuleTab(
                tabs = data.tabs,
                currentSelectedTabPosition = data.selectedTabState().intValue,
                onCartClick = onCartClick,
                onItemClick = onItemClick,
                onClickTab = onClickTab,
                onClickBottomButton = onClickBottomButton
            )
        }
    }
}

@Composable
fun VipItemCarousel2ModuleTab(
    modifier: Modifier = Modifier,
    tabs: List<VipCarouselItem.Tab>,
    currentSelectedTabPosition: Int,
    onCartClick: (ThumbnailObjectInterface.ActionButton) -> Unit,
    onItemClick: (VipAdItem) -> Unit,
    onClickTab: (Int) -> Unit,
    onClickBottomButton: (VipCarouselItem.BottomButtonInfo) -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A new scroll state per selected tab, so switching tabs starts the row from the beginning
        val lazyRowState = remember(currentSelectedTabPosition) { LazyListState() }
        // The 6dp spacers above and below the chips stay even when no chips are drawn, leaving
        // 12dp of gap before the cards.
        Spacer(modifier = Modifier.size(6.dp))
        // Chips appear only for two or more tabs; a single tab shows just its cards and button.
        if (tabs.size > 1) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // A tab whose title is null draws no chip but still uses up its index, so the
                // index sent to onClickTab always matches the tab's position in tabs.
                itemsIndexed(
                    items = tabs,
                ) { index, tab ->
                    tab.title?.let { tabTitle ->
                        GDSChip(
                            type = ChipType.Custom(
                                colors = ChipColors(
                                    selectedBackgroundColor = Color(ColorHelper.toColorInt(tabTitle.selectedBackgroundColor())),
                                    selectedTextColor = Color(ColorHelper.toColorInt(tabTitle.selectedTextColor())),
                                    selectedIconColor = AppTheme.baseColor(),
                                    unselectedBackgroundColor = AppTheme.baseColor(),
                                    unselectedTextColor = Color(ColorHelper.toColorInt(tabTitle.unselectedTextColor())),
                                    unselectedIconColor = AppTheme.baseColor(),
                                ),
                                border = ChipBorder(
                                    selectedBorderColor = Color(ColorHelper.toColorInt(tabTitle.selectedBackgroundColor())),
                                    unselectedBorderColor = Color(ColorHelper.toColorInt(tabTitle.selectedTextColor())),
                                    disabledBorderColor = AppTheme.baseColor(),
                                    selectedBorderWidth = 0.dp,
                                    unselectedBorderWidth = 0.dp,
                                ),
                            ),
                            selected = index == currentSelectedTabPosition,
                            label = ChipLabel {
                                // The tab texts become an annotated string and only its plain text
                                // is shown; null texts give an empty label.
                                Text(
                                    text = tab.title?.texts()?.let { it.toAnnotatedString() }?.text.orEmpty()
                                )
                            },
                            onClick = { onClickTab(index) }
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.size(6.dp))

        // The scroll state comes from the remember keyed on the selected index, so the card row
        // jumps back to its start on every tab change.
        MeasuredHeightLazyRow(
            state = lazyRowState,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            measurableItems = remember(tabs[currentSelectedTabPosition].items()) {
                // The card lambdas are rebuilt only when the selected tab's items() result changes
                // by equality. For example, moving from tab 0 to tab 1 with different item lists
                // builds new lambdas, while tabs with equal lists reuse the old ones. Since the
                // callbacks are not remember keys, the cards use the onCartClick and onItemClick
                // from the composition that built the list.
                tabs[currentSelectedTabPosition].items().map { viewData ->
                    @Composable {
                        VipAdItemCard(
                            onCartClick = onCartClick,
                            onItemClick = onItemClick,
                            data = viewData
                        )
                    }
                }.toImmutableList()
            }
        )

        Spacer(modifier = Modifier.size(8.dp))
        // Only the selected tab's button is shown, centered at a fixed 232 by 44dp. Its label
        // strips prices from the texts and falls back to an empty string when texts() is null. A
        // tap returns the same buttonData object.
        tabs[currentSelectedTabPosition].bottomButton?.let { buttonData ->
            ActionButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(width = 232.dp, height = 44.dp),
                type = ActionButtonType.TextType(
                    text = buttonData.texts()
                        ?.let { texts -> texts.toAnnotatedString(stripPrice = true) }
                        ?: "",
                    imagePosition = ImagePosition.RIGHT
                ),
                onClick = { onClickBottomButton(buttonData) }
            )
        }
    }
}

@Composable
fun VipItemCarousel2ModuleTitle(
    modifier: Modifier = Modifier,
    title: VipCarouselItem.CarouselTitle,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // An empty contentDescription is passed for the image, so only the title text gives the
        // row its label.
        title.imageUrl()?.let { image ->
            AsyncImage(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .height(26.dp)
                    .wrapContentWidth(),
                model = image,
                contentDescription = "",
            )
        }
        Text(
            text = title.value.toAnnotatedString(stripPrice = true)
        )
    }
}
