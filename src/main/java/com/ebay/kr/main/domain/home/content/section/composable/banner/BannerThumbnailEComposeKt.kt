/*
 * Renders a horizontal pager of banner cards and reports view tracking for the pages the pager
 * currently shows. Each card has a circular thumbnail, a title of up to two lines and a chevron.
 * BannerThumbnailE builds the pager state from viewData.items and wraps the pager in
 * trackVisibleItemsWithBindLayout. Each page is drawn by BannerThumbnailEItem, which receives the
 * click callback and the test tag prefix. Card background and border colors are parsed from the
 * item's color strings, with theme colors as the fallback.
 */
package com.ebay.kr.main.domain.home.content.section.composable.banner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.home.content.section.composable.common.trackVisibleItemsWithBindLayout
import app.home.model2.BannerItemData
import com.ebay.kr.main.domain.home.content.section.data.BannerViewData
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import com.ralmelix.gds.compose.component.thumbnail.data.ThumbnailType

import kotlinx.collections.immutable.toImmutableList

import thumbnail.ThumbnailParams

import theme.AppTheme
import theme.GDSTypography

import color.ColorHelper
import design.GdsDimens

/**
 * When onItemViewTracking is null, visible pages are still computed but nothing is reported;
 * isAttachedToWindow and bindItemMillis are only forwarded to the tracking helper.
 */
@Composable
fun BannerThumbnailE(
    modifier: Modifier = Modifier,
    viewData: BannerViewData,
    isAttachedToWindow: Boolean = false,
    bindItemMillis: Long = 0L,
    onClickItem: (BannerItemData) -> Unit = {},
    onItemViewTracking: ((BannerItemData) -> Unit)? = null,
    tagItem: String? = null
) {
    // The page count lambda reads viewData.items.size each time the pager queries it, so it
    // follows the current list.
    val pagerState = rememberPagerState(pageCount = {
        viewData.items.size
    })

    // itemList keeps the order of viewData.items, so a pager index or a visible page index maps
    // directly to an item for tracking, keys and rendering.
    val itemList = viewData.items.toImmutableList()

    // Reports view tracking for the pages that are currently visible in the pager
    trackVisibleItemsWithBindLayout(
        items = itemList,
        bindItemMillis = bindItemMillis,
        isAttachedToWindow = isAttachedToWindow,
        getVisibleItems = { pagerState.layoutInfo.visiblePagesInfo },
        getVisibleItemIndex = { it.index },
        onItemViewTracking = {
            onItemViewTracking?.invoke(itemList[it])
        }
    ) {
        // A fling moves at most one page from the current page, however fast the swipe is.
        val flingBehavior =
            PagerDefaults.flingBehavior(state = pagerState, pagerSnapDistance = PagerSnapDistance.atMost(1))

        // A single banner fills the pager width minus the 16dp side padding; with two or more,
        // each card is 300dp wide regardless of screen width.
        val pageSize =
            if (viewData.items.size == 1) {
                PageSize.Fill
            } else {
                PageSize.Fixed(300.dp)
            }

        // Pager keys must be unique among pages, so items used here need distinct hash codes.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 6.dp),
            pageSize = pageSize,
            pageSpacing = 8.dp,
            flingBehavior = flingBehavior,
            key = {
                itemList[it].hashCode()
            }
        ) { index ->
            if (index < itemList.size) {
                // The index check keeps itemList from being read out of range if the pager asks
                // for a page beyond the list.
                val item = itemList[index]
                // The caller's modifier is applied to each card, not to the pager, so any size or
                // padding it carries repeats on every page.
                BannerThumbnailEItem(
                    modifier = modifier
                        .height(58.dp),
                    index = index,
                    item = item,
                    onClickItem = onClickItem,
                    tagItem = tagItem
                )
            }
        }
    }
}

@Composable
fun BannerThumbnailEItem(
    modifier: Modifier = Modifier,
    index: Int,
    item: BannerItemData,
    onClickItem: (BannerItemData) -> Unit,
    tagItem: String? = null
) {
    // A null color string falls back to the theme color; ColorHelper decides what happens with a
    // string it cannot parse.
    val backgroundColor: Color =
        item.backgroundColor?.let { ColorHelper.parseColor(it) } ?: AppTheme.background

    val borderColor: Color =
        item.borderColor?.let { ColorHelper.parseColor(it) } ?: AppTheme.border

    // The remembered interaction source with a null indication gives a clickable card that shows
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .height(58.dp)
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) { onClickItem(item) }
            .drawBehind {
                // The shadow is drawn with the platform paint's shadow layer: 8dp blur, no
                // horizontal offset, 2dp downward offset, black at 8% alpha. drawBehind comes
                // before background in the chain, so the card's fill is painted over the rectangle
                // and only the shadow shows around the edges.
                drawIntoCanvas { canvas ->
                    val paint = Paint().apply {
                        this.asFrameworkPaint().setShadowLayer(
                            8.dp.toPx(), 0.dp.toPx(), 2.dp.toPx(), Color.Black.copy(alpha = 0.08f).toArgb()
                        )
                    }
                    // The rectangle uses the same 8dp corner radius as the background and border,
                    // so the shadow follows the card's rounded outline.
                    canvas.drawRoundRect(
                        left = 0f,
                        top = 0f,
                        right = size.width,
                        bottom = size.height,
                        radiusX = 8.dp.toPx(),
                        radiusY = 8.dp.toPx(),
                        paint
                    )
                }
            }
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .border(
                BorderStroke(1.dp, borderColor), RoundedCornerShape(8.dp)
            )
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of the title and icon, so the whole
                // card is announced with this one description; a null description becomes an empty
                // string.
                item.contentDescription?.let { this.contentDescription = it } ?: run {
                    this.contentDescription = ""
                }
                // The tag is set only when tagItem is non-empty; for example, tagItem "banner" at
                // index 2 gives "banner_2".
                if (tagItem.isNullOrEmpty().not()) {
                    testTag = "${tagItem}_${index}"
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .align(Alignment.Center)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null imageUrl is passed as an empty string; the thumbnail is a 42dp circle.
            GDSThumbnail(
                thumbnailType = ThumbnailType.Circle,
                thumbnailSize = ThumbnailParams.ThumbnailStyle(size = 42.dp),
                imageUrl = item.imageUrl ?: ""
            )

            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) gives the title the width left after the 42dp thumbnail, the 8dp spacer
            // and the 24dp chevron. The 24dp end padding keeps a gap before the chevron, and text
            // beyond two lines is ellipsized.
            Text(
                modifier = Modifier
                    .padding(end = 24.dp)
                    .weight(1f),
                text = item.title ?: "",
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = ServiceLocator.get().create(GDSTypography::class.java).textStyle(true).copy(
                    color = AppTheme.textPrimary,
                    lineHeight = GdsDimens.lineHeight(19),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center, trim = LineHeightStyle.Trim.None
                    )
                )
            )

            // The chevron is tinted with the card's border color, so it follows the item's
            // borderColor or the theme border.
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.gds_component_arrow_right_chevron),
                contentDescription = "",
                tint = borderColor
            )
        }
    }
}
