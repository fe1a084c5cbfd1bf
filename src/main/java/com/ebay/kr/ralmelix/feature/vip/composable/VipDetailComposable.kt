/*
 * Builds the Compose pieces of an item detail screen: a full-screen swipeable image pager, a
 * tooltip icon that opens a titled popover, and a list of info boxes. In the pager, the pager
 * state drives a remembered page index and caption, which are copied only when scrolling stops,
 * and these feed the caption and page counter drawn over the images. detailPopover picks the first
 * TITLE and the first DETAIL_TEXT tooltip entries and hands each detail row to detailTextRow.
 * AdditionalItemList keeps only DETAIL_INFOBOX entries whose data is a DetailContent and renders
 * each with DisplayModuleRoot.
 */
@file:JvmMultifileClass
@file:JvmName("VipDetailComposableKt")

package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ebay.kr.mage.ui.common.rememberAnnotatedText
import com.ebay.kr.vip.presentation.detail.data.ItemDetail.Section.Tooltip.TooltipContents.DetailRow
import com.ebay.kr.vip.presentation.detail.data.ItemDetail.Section.Tooltip.TooltipItem
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.gds.compose.component.popover.GDSPopover
import com.ralmelix.gds.compose.component.popover.PopoverPosition
import com.ralmelix.gds.compose.component.popover.PopoverType
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import theme.GDSTypography
import app.shop.viewdata.DetailItemData
import vipdata.DetailRowData
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.platform.LocalInspectionMode
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.feature.vip.data.DetailSubSectionItemInfo.AdditionalType
import com.ebay.kr.mage.ui.common.buildJoinedText
import app.entity.DetailContent
import app.entity.DetailEntry

/**
 * Shows one page per item starting at initialPage, with a close image that calls onClick and, when
 * visibility is true, a "current / total" counter at the bottom; an initialPage outside the list
 * leaves the caption empty.
 */
@Composable
fun OptionFullScreenImagePager(
    items: List<OptionFullScreenPagerItem>,
    modifier: Modifier = Modifier,
    initialPage: Int,
    visibility: Boolean,
    onClick: () -> Unit,
) {
    // The page count is read through a lambda, so the pager reflects the size of the items list at
    // each read.
    val pagerState = rememberPagerState(initialPage = initialPage) { items.size }

    // The caption starts from the item at initialPage; getOrNull turns an out-of-range index, such
    // as 5 with three items, into an empty caption instead of a crash.
    var selectedIndexText by remember {
        val pagerOption = items.getOrNull(initialPage)
        mutableStateOf(pagerOption?.text ?: "")
    }
    // Kept apart from pagerState.currentPage so the counter and caption change only after a swipe
    // settles, not on every frame of the drag.
    var selectedIndex by remember { mutableIntStateOf(initialPage) }

    // Sync the selected page once scrolling settles
    LaunchedEffect(pagerState.isScrollInProgress) {
        // The effect restarts each time isScrollInProgress flips, including on first composition;
        // only the false case copies the page. Swiping from page 0 to page 2 keeps the counter at
        // 1 during the drag and shows 3 once it stops.
        if (!pagerState.isScrollInProgress) {
            selectedIndex = pagerState.currentPage
            selectedIndexText = items.getOrNull(pagerState.currentPage)?.text ?: ""
        }
    }

    // Children stack in order: pager at the back, then the close image at the top end, the
    // caption, and the counter last, on top.
    Box(modifier = Modifier.fillMaxSize()) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().background(colorResource(2131100704)),
        ) { page ->
            OptionFullScreenPagerImage(items[page])
        }

        // The outer 32dp size with an inner 4dp padding leaves a 24dp drawn icon inside a larger
        // touch area; a null indication removes the press ripple.
        Image(
            painter = painterResource(2131231405),
            contentDescription = stringResource(2131887551),
            modifier =
                Modifier
                    .padding(top = 12.dp, end = 12.dp)
                    .size(32.dp)
                    .padding(4.dp)
                    .align(Alignment.TopEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClick() },
                    ),
        )

        // The caption is pinned to the top and centred horizontally by linking both start and end
        // to the parent.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val titleRef = createRef()
            Text(
                text = selectedIndexText,
                modifier =
                    Modifier.constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
            )
        }

        if (visibility) {
            Row(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp)
                        .background(
                            color = colorResource(2131099682).copy(alpha = 0.3f),
                            shape = RoundedCornerShape(14.dp),
                        )
                        .border(
                            width = 1.dp,
                            color = colorResource(2131099682).copy(alpha = 0.05f),
                            shape = RoundedCornerShape(14.dp),
                        )
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // selectedIndex is zero-based, so it is shown plus one: the first of four pages
                // reads "1" followed by " / 4".
                Text(
                    text = (selectedIndex + 1).toString(),
                    style =
                        GDSDataFactoryImpl.get(GDSTypography::class.java).textStyle(true)
                            .copy(color = colorResource(2131100704)),
                )
                Text(
                    text = " / ${items.size}",
                    style =
                        GDSDataFactoryImpl.get(GDSTypography::class.java).textStyle(true)
                            .copy(color = colorResource(2131099849)),
                )
            }
        }
    }
}

/**
 * Renders nothing for an empty list. Each element is cast to TooltipItem while searching, so an
 * element of any other type throws ClassCastException.
 */
@Composable
fun detailPopover(
    detail: List<DetailItemData>,
    onDismiss: () -> Unit,
) {
    if (detail.isNotEmpty()) {
        // The popover starts hidden; the icon's click shows it and the popover's own dismiss
        // action hides it, so both share this remembered state.
        val detailPopoverVisibilityState = remember { PopoverVisibilityState(false) }
        // One tap both shows the popover and then calls onDismiss.
        Icon(
            painter = painterResource(2131231322),
            contentDescription = stringResource(2131887584),
            modifier =
                Modifier.fillMaxSize().clickable(
                    onClick = {
                        detailPopoverVisibilityState.show()
                        onDismiss()
                    },
                ),
            tint = colorResource(2131099850),
        )
        // Only the first TITLE entry is used; without one, null titles are passed to
        // rememberAnnotatedText.
        val titleItem = detail.firstOrNull { (it as TooltipItem).type == "TITLE" } as TooltipItem?
        val title = rememberAnnotatedText(titleItem?.contents?.titles)
        // Only the first DETAIL_TEXT entry is used; without one, details is null and the popover
        // body stays empty.
        val detailItem = detail.firstOrNull { (it as TooltipItem).type == "DETAIL_TEXT" } as TooltipItem?
        val details = detailItem?.contents?.details
        GDSPopover(
            visibility = detailPopoverVisibilityState,
            type = PopoverType.WithTitle,
            title = title,
            onClickDismiss = { detailPopoverVisibilityState.hide() },
            position = PopoverPosition.Bottom,
            offset = DpOffset(0.dp, 8.dp),
        ) {
            Column {
                details?.forEach { detailTextRow(it) }
            }
        }
    }
}

/**
 * The argument must be a DetailRow at runtime, since it is cast without a check. The label takes a
 * fixed 52dp column and the value fills the rest of the row through its weight.
 */
@Composable
fun detailTextRow(detailItemData: DetailRowData) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        val row = detailItemData as DetailRow
        Text(
            text = rememberAnnotatedText(row.label),
            modifier = Modifier.width(52.dp),
        )
        val text = rememberAnnotatedText(row.value)
        // The value text replaces only the line-break settings of the current style, using the
        // Simple strategy with Loose strictness, and keeps the rest of the style.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style =
                LocalTextStyle.current.copy(
                    lineBreak =
                        LineBreak(
                            strategy = LineBreak.Strategy.Simple,
                            strictness = LineBreak.Strictness.Loose,
                            wordBreak = LineBreak.WordBreak.Default,
                        ),
                ),
        )
    }
}

/**
 * Draws a 6dp gap and then a rounded, tinted row with an optional 48dp image followed by the
 * joined texts.
 */
@Composable
fun DisplayModuleRoot(content: DetailContent) {
    Spacer(modifier = Modifier.height(6.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(2131099845),
                shape = RoundedCornerShape(8.dp),
            )
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val image = content.image
        if (image != null) {
            // In previews (inspection mode) a coloured box takes the image's place instead of
            // loading the URL.
            if (!LocalInspectionMode.current) {
                AsyncImage(
                    model = image.url,
                    contentDescription = image.contentDescription,
                    modifier = Modifier.size(48.dp),
                )
            } else {
                // Previews show a plain placeholder instead of loading the image
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(colorResource(2131099862)),
                )
            }
            // The 12dp gap exists only when there is an image, so text with no image starts at the
            // row's padding.
            Spacer(modifier = Modifier.width(12.dp))
        }
        // Null texts are treated as an empty list before joining.
        Text(
            text = buildJoinedText(content.texts ?: emptyList()),
        )
    }
}

/**
 * A null list renders an empty, indented column; entries of any type other than DETAIL_INFOBOX add
 * nothing.
 */
@Composable
fun AdditionalItemList(additionalInfo: List<DetailEntry>?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 48.dp, end = 16.dp),
    ) {
        additionalInfo?.forEach { entry ->
            when (entry.type) {
                AdditionalType.DETAIL_INFOBOX -> {
                    // A safe cast, so a DETAIL_INFOBOX entry whose data is not a DetailContent is
                    // skipped rather than throwing.
                    val content = entry.data as? DetailContent
                    if (content != null) {
                        DisplayModuleRoot(content)
                    }
                }

                else -> {}
            }
        }
    }
}
