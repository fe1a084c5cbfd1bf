/*
 * Lays out a theme-deal carousel section as a heading row and a content slot, each stacked over a
 * ColorIndicator built from the parsed theme colors. The caller's content reports through a
 * callback when the carousel end becomes visible. That sets isEndVisible, and 300 ms later
 * isEndAnimated, which moves two animated colors from their inactive to their active targets. Both
 * flags are kept only for the same products list, so a new list restarts the sequence.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal

import heading.HeadingComponents
import app.heading.HeadingSectionData as HeadingData
import theme.AppColors
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ebay.kr.main.domain.home.content.section.data.ThemeDealItem
import com.ralmelix.gds.compose.component.heading.data.HeadingSize
import kotlinx.coroutines.delay
import color.ColorParser

@Composable
internal fun ItemV2CarouselLayout(
    itemId: Long = 0,
    heading: HeadingData?,
    colorHexes: List<String>?,
    products: List<ThemeDealItem>,
    onTitleClick: (() -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
    content: @Composable (
        cardWidth: Long,
        startColor: Color,
        endColor: Color,
        isEndVisible: Boolean,
        onEndVisibleChanged: (Boolean) -> Unit,
    ) -> Unit,
) {
    // Hex strings that ColorParser cannot turn into a color are dropped, and a null list stays
    // null. Either way, the start color later falls back to activeStartColor when no color is
    // found.
    val themeColors = remember(colorHexes) {
        colorHexes?.mapNotNull { ColorParser.toColor(it) }
    }

    // 끝 노출 상태
    var isEndVisible by remember(products) { mutableStateOf(false) }
    // Set only by the delayed effect below, so the colors change after the end has stayed visible
    // for the delay, not at once.
    var isEndAnimated by remember(products) { mutableStateOf(false) }

    // Restarts whenever isEndVisible changes; if the key changes before the 300 ms pass, the
    // pending delay is cancelled.
    LaunchedEffect(isEndVisible) {
        if (isEndVisible) {
            delay(300L)
            isEndAnimated = true
        }
    }

    // Example: with theme colors [red, blue] and the end shown, the start color animates from
    // inactive to red. With no parsed colors it animates to activeStartColor.
    val startColor by animateColorAsState(
        targetValue = if (isEndAnimated) themeColors?.firstOrNull() ?: AppColors.activeStartColor else AppColors.inactiveStartColor,
        animationSpec = tween(),
        label = ""
    )

    val endColor by animateColorAsState(
        targetValue = if (isEndAnimated) AppColors.activeEndColor else AppColors.inactiveEndColor,
        animationSpec = tween(),
        label = ""
    )

    // 컨텐츠
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(bottom = 16.dp)
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Box draws its children in order, so this indicator sits behind the heading and
            // matches the heading box's size.
            ColorIndicator(
                themeColors = themeColors,
                modifier = Modifier.matchParentSize()
            )

            // With a null heading, this box holds only the indicator.
            heading?.let {
                HeadingComponents(
                    data = it,
                    headingSize = HeadingSize.SMALL,
                    onTitleClick = onTitleClick,
                    onSubtitleClick = onTitleClick,
                    onMoreClick = onMoreClick
                )
            }
        }

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            ColorIndicator(
                themeColors = themeColors
            )

            // The trailing lambda is passed as the onEndVisibleChanged argument.
            content(
                itemId,
                startColor,
                endColor,
                isEndVisible
            ) { visible ->
                isEndVisible = true
            }
        }
    }
}
