/*
 * Draws welcome-phrase banners for a search screen: a single item sits full width in a padded box,
 * while any other item count goes into a horizontal pager of fixed 300dp pages. Each banner is a
 * 48dp rounded row with a one-line title and an arrow icon, and its colors are parsed from the
 * item with resource colors as fallbacks. A tap reaches the caller's onClick as a BannerClickEvent
 * only when the item has a link URL. The pager sits inside a host that changes parent touch
 * interception while a pointer is down.
 */
package com.ebay.kr.main.domain.search.search.viewholders.composable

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
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.search.search.viewholders.BannerClickEvent
import com.ralmelix.gds.compose.arch.ServiceLocator
import color.ColorParser
import model.WelcomePhraseBannerData
import model.WelcomePhraseBannerItem
import typography.AppTypography

@Composable
fun WelcomePhraseBannerSection(
    data: WelcomePhraseBannerData,
    onClick: (BannerClickEvent) -> Unit,
) {
    // A null items list draws nothing at all.
    data.items?.let { items ->
        when (items.size) {
            // The padding matches the pager's contentPadding, so one banner lines up with the
            // first page of the multi-item layout.
            1 -> Box(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)
            ) {
                BannerSection(modifier = Modifier.fillMaxWidth(), item = items.first(), onClick = onClick)
            }

            else -> {
                // The page count is read through a lambda from items.size. For example, three
                // items give pages 0 to 2, starting on page 0.
                val pagerState =
                    rememberPagerState(
                        initialPage = 0,
                        pageCount = { items.size }
                    )
                NestedScrollableHost(pagerState = pagerState) {
                    // Each page is 300dp wide with an 8dp gap, so page n begins 308 × n dp after
                    // the first page inside the 16dp side padding.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier,
                        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
                        pageSize = PageSize.Fixed(300.dp),
                        pageSpacing = 8.dp,
                    ) { page ->
                        BannerSection(modifier = Modifier.width(300.dp), item = items[page], onClick = onClick)
                    }
                }
            }
        }
    }
}

@Composable
private fun BannerSection(
    modifier: Modifier = Modifier,
    item: WelcomePhraseBannerItem?,
    onClick: (BannerClickEvent) -> Unit,
) {
    // The typography is fetched from the ServiceLocator on every composition of each banner, not
    // remembered.
    val appTypography = ServiceLocator.factory.get().create(AppTypography::class.java)
    // A null item draws nothing, so its pager page stays empty.
    item?.let {
        // When ColorParser gives null, from a missing or unparsable value, the resource color is
        // used instead. The same pattern applies to the background and text colors.
        val borderColor = ColorParser.parse(item.colors?.borderColor)?.let { Color(it) } ?: colorResource(R.color.gds_color_neutral_400)
        val backgroundColor = ColorParser.parse(item.colors?.backgroundColor)?.let { Color(it) } ?: colorResource(R.color.gds_color_primitives_white)
        // The remembered interaction source with indication = null makes the whole row clickable
        // with no visual press feedback.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = modifier
                .height(48.dp)
                .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(6.dp))
                .background(backgroundColor, shape = RoundedCornerShape(6.dp))
                .padding(horizontal = 20.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        item.linkUrl?.let {
                            // Taps are ignored when linkUrl is null. clickParam is forwarded
                            // exactly as stored, even when null.
                            onClick.invoke(
                                BannerClickEvent(
                                    linkUrl = it,
                                    clickParam = item.clickParam
                                )
                            )
                        }
                    }
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, fill = false) lets a long title shrink and ellipsize so the arrow keeps
            // its place. A short title stays at its natural width, centered together with the
            // arrow.
            Text(
                modifier = Modifier.weight(1f, fill = false),
                text = item.title.orEmpty(),
                style = appTypography.textStyle(false),
                color = ColorParser.parse(item.colors?.textColor)?.let { Color(it) } ?: colorResource(R.color.gds_color_primitives_black),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
            )
            Spacer(modifier = Modifier.width(2.dp))
            // The tint is always the black resource color, whatever textColor the item carries.
            Icon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = R.drawable.gmkt_main_search_arrow_small_right_black_ic),
                contentDescription = null,
                tint = colorResource(R.color.gds_color_primitives_black),
            )
        }
    }
}

// Stops the parent view from intercepting touches between press and release so the pager can scroll.
@Composable
private fun NestedScrollableHost(
    pagerState: PagerState,
    content: @Composable () -> Unit,
) {
    // The hosting Android view is captured so its parent can be told about touch interception.
    val view = LocalView.current
    Box(
        Modifier.pointerInput(pagerState) {
            awaitPointerEventScope {
                // Events are read without being consumed, so the pager still gets them. The loop
                // ends only when the pointerInput block restarts on a new pagerState or leaves
                // composition.
                while (true) {
                    val event = awaitPointerEvent()
                    when (event.type) {
                        // Only press and release change interception. Moves and other event types
                        // fall through the when without any effect.
                        PointerEventType.Press -> view.parent?.requestDisallowInterceptTouchEvent(true)
                        PointerEventType.Release -> view.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    ) {
        content()
    }
}
