/*
 * Draws a horizontally scrolling strip of round thumbnails with a small scroll indicator under it,
 * and reports each item that becomes visible. ThumbnailA works out the full content width in
 * pixels from a fixed item size, spacing and edge padding. Two effects then turn the viewport
 * width and the current scroll position into a fraction held in scrollPercent, and the indicator
 * thumb reads that fraction when it is placed. TrackVisibleItemsWithBindLayout wraps the LazyRow
 * and maps visible indices back to section items for the onClick callback. ThumbnailAItem draws
 * one entry as stacked layers over the image, with a one-line title below.
 */
package com.ebay.kr.main.domain.home.content.section.composable.thumbnail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import com.ebay.kr.mage.common.extension.isValidUrl
import com.ebay.kr.mage.compose.arch.ats.TrackVisibleItemsWithBindLayout
import com.ebay.kr.main.domain.home.content.section.data.ThumbnailItem
import com.ebay.kr.main.domain.home.content.section.data.ThumbnailSection
import com.ralmelix.gds.compose.arch.ServiceLocator
import image.NetworkImage
import theme.AppColors
import theme.AppTypography
import kotlinx.collections.immutable.toImmutableList

/**
 * 썸네일 A형 섹션 Composable.
 *
 * @param modifier 썸네일 리스트에 적용할 Modifier
 * @param section 썸네일 섹션 데이터
 * @param onClick 화면에 노출된 항목 콜백
 * @param onItemClick 개별 항목 클릭 콜백
 */
@Composable
fun ThumbnailA(
    modifier: Modifier = Modifier,
    section: ThumbnailSection,
    trackingEnabled: Boolean = false,
    trackingKey: Long = 0L,
    onClick: ((ThumbnailItem) -> Unit)? = null,
    onItemClick: (ThumbnailItem) -> Unit,
) {
    val context = LocalContext.current
    val state = rememberLazyListState()

    // Only the thumb's offset lambda reads this value, so that is the only place that reacts when
    // it changes.
    val scrollPercent = remember { mutableFloatStateOf(0f) }

    val density = LocalDensity.current
    val itemSize = 60.dp
    val itemSpace = 4.dp
    val itemEndOffset = 16.dp
    // remember has no key here, so these pixel values are worked out once, with the density at
    // first composition, and reused after that.
    val (itemSizePx, itemSpacePx, itemEndOffsetPx) = remember {
        with(density) {
            listOf(
                itemSize.toPx(),
                itemSpace.toPx(),
                itemEndOffset.toPx(),
            )
        }
    }
    // Full scrollable width in pixels, with the 16dp end offset counted at both edges to match the
    // LazyRow's horizontal contentPadding. At density 1 with 5 items this is 5*60 + 4*4 + 16*2 =
    // 348.
    val totalSize = section.items.size * itemSizePx + (section.items.size - 1) * itemSpacePx + itemEndOffsetPx * 2
    val finalItemOffset = remember { mutableIntStateOf(0) }

    // Stores the farthest the row can scroll, which is the content width minus the viewport width.
    // For example, 348 - 200 = 148, and it is updated whenever the viewport size changes.
    LaunchedEffect(state) {
        snapshotFlow { state.layoutInfo.viewportSize }
            .collect { size ->
                finalItemOffset.intValue = totalSize.toInt() - size.width
            }
    }
    // Each change in the set of visible items recomputes how far the row has scrolled, using the
    // latest finalItemOffset.
    LaunchedEffect(state) {
        snapshotFlow { state.layoutInfo.visibleItemsInfo }
            .collect {
                // Scrolled pixels equal the items fully passed, each item width plus one gap, plus
                // the offset into the first visible item. For example, index 1 with offset 20
                // gives 60 + 4 + 20 = 84.
                val scrolledPx = state.firstVisibleItemIndex * itemSizePx +
                    state.firstVisibleItemIndex * itemSpacePx +
                    state.firstVisibleItemScrollOffset
                // The scroll distance as a fraction of the farthest scroll. For example, 84 / 148
                // ≈ 0.57.
                scrollPercent.floatValue = scrolledPx / finalItemOffset.intValue
            }
    }
    // Keyed on the item list, so a new list starts the row again at its first item.
    LaunchedEffect(section.items) {
        state.scrollToItem(0)
    }

    // The same immutable list feeds both visibility tracking and the LazyRow, so indices from
    // either refer to the same entries.
    val thumbnails = section.items.toImmutableList()

    Column(
        modifier = Modifier
            .padding(top = 4.dp, bottom = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // onVisible gets an index into thumbnails and looks up the same position in section.items.
        // The callback is skipped when onClick is null.
        TrackVisibleItemsWithBindLayout(
            items = thumbnails,
            key = trackingKey,
            enabled = trackingEnabled,
            getVisibleItems = { state.layoutInfo.visibleItemsInfo },
            getItemIndex = { it.index },
            onVisible = { index ->
                onClick?.invoke(section.items[index])
            }
        ) {
            // 썸네일 리스트
            LazyRow(
                modifier = modifier.semantics {
                    // The accessibility label for the whole row is read from a string resource
                    // through the context.
                    contentDescription = context.getString(2131886155)
                },
                state = state,
                contentPadding = PaddingValues(
                    horizontal = 16.dp,
                ),
                horizontalArrangement = Arrangement.spacedBy(itemSpace),
            ) {
                // LazyRow keys must be unique, so items in one section are expected to have
                // distinct hash codes.
                items(
                    thumbnails.size,
                    key = { thumbnails[it].hashCode() },
                ) {
                    ThumbnailAItem(
                        size = itemSize,
                        item = thumbnails[it],
                        onItemClick = onItemClick,
                    )
                }
            }
        }

        Spacer(Modifier.height(10.dp))

        // 인디케이터
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(50.dp)
                .height(2.dp)
                .background(
                    color = AppColors.indicatorTrack(),
                    shape = RoundedCornerShape(5.dp),
                ),
        ) {
            // The thumb is 20dp wide inside a 50dp track, which leaves 30dp of travel. It is
            // placed at 30dp times the scroll fraction, so about 17dp at 0.57, and the value is
            // read inside the offset lambda at layout time.
            Box(
                modifier = Modifier
                    .offset {
                        val offset = 30.dp * scrollPercent.floatValue
                        IntOffset(offset.roundToPx(), 0)
                    }
                    .align(Alignment.CenterStart)
                    .width(20.dp)
                    .height(2.dp)
                    .background(
                        color = section.indicatorColor(),
                        shape = RoundedCornerShape(5.dp),
                    ),
            )
        }
    }
}

/**
 * 썸네일 개별 항목 Composable.
 * 썸네일 구성 요소:
 * 1. 썸네일 이미지
 * 2. 배지 배경 원 (이미지 아래)
 * 3. 이미지 외곽선
 * 4. 우측 상단 dot
 */
@OptIn(ExperimentalTextApi::class)
@Composable
private fun ThumbnailAItem(
    modifier: Modifier = Modifier,
    size: Dp,
    item: ThumbnailItem,
    onItemClick: (ThumbnailItem) -> Unit,
) {
    val context = LocalContext.current

    // Stays false until the image reports success. A load error leaves it false, so the overlay
    // circle is never shown in that case.
    val isImageLoaded = remember { mutableStateOf(false) }
    // An item whose link is not a valid URL still draws but does not respond to clicks.
    val isClickable = item.link.isValidUrl()
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null, // 리플 없음
                enabled = isClickable,
                onClick = { onItemClick(item) },
            )
            .clearAndSetSemantics {
                // Replaces the semantics of the children, so the whole item is announced as one
                // description instead of separate image and title nodes.
                contentDescription = item.contentDescription(context)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Every layer is placed inside this square of the given size, which is 60dp from
        // ThumbnailA.
        Box(modifier = Modifier.size(size), contentAlignment = Alignment.TopStart) {
            // A null image URL is passed as an empty model instead of null.
            NetworkImage(
                model = item.imageUrl ?: "",
                contentDescription = null,
                modifier = Modifier
                    .size(size)
                    .align(Alignment.Center),
                onState = {
                    if (it is AsyncImagePainter.State.Success) {
                        // Only the Success state changes the flag. Loading and error states leave
                        // it unchanged.
                        isImageLoaded.value = true
                    }
                },
            )

            // 배지 배경 원 (zIndex -1로 이미지 아래에 그림)
            if (item.showsBadge) {
                // Drawn only when showsBadge is true, as a 52dp circle (100 percent corners). The
                // negative zIndex puts it behind the image even though it comes later in code.
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .background(item.badgeColor(), RoundedCornerShape(100))
                        .align(Alignment.Center)
                        .zIndex(-1f),
                )
            }

            // 이미지 외곽선 - 로딩 전엔 보여주지 않음
            if (isImageLoaded.value) {
                // After the image loads, a 52dp circle at 4% alpha of the overlay base color is
                // drawn over it, without a zIndex change.
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .background(AppColors.overlayBase().copy(0.04f), RoundedCornerShape(100))
                        .align(Alignment.Center),
                )
            }

            // 우측 상단 dot
            if (item.showsBorder) {
                // Shown when showsBorder is true, as an 8dp bordered dot at the top end, inset
                // 12dp from the top and 4dp from the end. zIndex 1 keeps it above the image and
                // the overlay.
                Box(
                    modifier = Modifier
                        .padding(top = 12.dp, end = 4.dp)
                        .size(8.dp)
                        .background(
                            AppColors.dotBackground(),
                            RoundedCornerShape(8.dp),
                        )
                        .border(1.dp, AppColors.dotBorder(), RoundedCornerShape(8.dp))
                        .align(Alignment.TopEnd)
                        .zIndex(1f),
                )
            }
        }
        // The title is kept to one unwrapped line and cut with an ellipsis. A null title shows as
        // empty text.
        Text(
            text = item.title ?: "",
            maxLines = 1,
            softWrap = false,
            overflow = TextOverflow.Ellipsis,
            style = ServiceLocator.get().create(AppTypography::class.java).titleStyle(useOverallHeight = true).copy(
                color = AppColors.titleText(),
                platformStyle = PlatformTextStyle(includeFontPadding = true),
            ),
        )
    }
}
