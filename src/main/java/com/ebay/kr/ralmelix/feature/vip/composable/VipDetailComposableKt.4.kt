package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.feature.vip.data.detail.PriceViewInfo.PriceAreaInfo.Reward.Popup.PopupStyle
import com.ebay.kr.mage.ui.common.annotatedStringOf
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem
import com.ebay.kr.vip.presentation.detail.data.RewardInfo
import option.OptionContent
import option.SelectableOption
import kotlin.math.roundToInt

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PriceTextSection(
    first: AnnotatedString,
    second: AnnotatedString,
    third: AnnotatedString,
    fourth: AnnotatedString,
    modifier: Modifier = Modifier
) {
    val hasFirst = first.text.isNotEmpty()
    // The price row appears only if first or second has text; third alone is never shown.
    val showPriceRow = hasFirst || second.text.isNotEmpty()
    Column {
        if (showPriceRow) {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 1.dp)
            ) {
                if (hasFirst) {
                    Text(text = first)
                }
                Text(text = second)
                Text(text = third)
            }
        }
        // The fourth line is left out when empty and otherwise cut to one line with an ellipsis.
        if (fourth.text.isNotEmpty()) {
            Text(
                text = fourth,
                modifier = Modifier
                    .defaultMinSize(minHeight = 14.dp)
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .clearAndSetSemantics { },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * step must not be zero. A rating of 0 divided by 0 gives NaN, and roundToInt throws on NaN.
 */
@Composable
fun StarRatingBar(
    rating: Float,
    modifier: Modifier = Modifier,
    maxStars: Int = 5,
    starSize: Float = 24f,
    spaceBetween: Float = -2f,
    step: Float = 0.1f,
    selectedColor: Color =
        colorResource(2131099706),
    unselectedColor: Color =
        colorResource(2131099850)
) {
    // Rating rounded to the nearest step and limited to the number of stars
    val quantizedRating = ((rating / step).roundToInt() * step).coerceIn(0f, maxStars.toFloat())
    val starPainter = painterResource(2131231377)
    Row(
        modifier = modifier.clearAndSetSemantics { },
        horizontalArrangement = Arrangement.spacedBy(spaceBetween.dp)
    ) {
        // Each star takes the part of the rating left after the stars before it, limited to 0..1.
        // For example, rating 3.46 with step 0.1 becomes 3.5, so stars 0 to 2 are full, star 3 is
        // half filled and star 4 is empty.
        repeat(maxStars) { index ->
            val starFill = ((quantizedRating - index).coerceIn(0f, 1f))
            Box(
                modifier = Modifier
                    .size(starSize.dp)
            ) {
                // The tinted empty star is always drawn, so any part the filled copy leaves
                // unclipped shows the unselected color.
                Image(
                    painter = starPainter,
                    contentDescription = null,
                    modifier = Modifier.size(starSize.dp),
                    colorFilter = ColorFilter.tint(unselectedColor)
                )
                if (starFill > 0f) {
                    // Filled star drawn over the empty one, clipped to the filled fraction
                    Image(
                        painter = starPainter,
                        contentDescription = null,
                        modifier = Modifier
                            .size(starSize.dp)
                            .drawWithContent {
                                // Only the left starFill share of the width is drawn, so a fill of
                                // 0.5 on a 24dp star shows its left 12dp.
                                clipRect(right = size.width * starFill) {
                                    this@drawWithContent.drawContent()
                                }
                            },
                        colorFilter = ColorFilter.tint(selectedColor)
                    )
                }
            }
        }
    }
}

@Composable
fun RewardPopupContent(
    item: PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem,
    onAction: (Any) -> Unit
) {
    Column {
        HorizontalDivider(
            modifier = Modifier.padding(bottom = 8.dp),
            thickness = 1.dp,
            color = colorResource(2131099846)
        )
        when (item.style) {
            PopupStyle.STYLE_ONE -> {
                PopupStyleOneContent(item, onAction)
            }

            PopupStyle.STYLE_TWO -> {
                PopupStyleTwoContent(item)
            }

            PopupStyle.STYLE_THREE -> {
                PopupStyleThreeContent(item)
            }

            // With no style, only the divider is drawn.
            null -> Unit
        }
    }
}

@Composable
fun RewardItemContent(
    item: OptionContent
) {
    // This cast throws if the content is not a RewardInfo.Section.Option.Content.
    val content = item as RewardInfo.Section.Option.Content
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!content.iconUrl.isNullOrBlank()) {
            // Previews never load the remote icon and show a fixed-size box in its place.
            if (!LocalInspectionMode.current) {
                AsyncImage(
                    model = content.iconUrl,
                    contentDescription = "",
                    modifier = Modifier.height(14.dp)
                )
            } else {
                // Placeholder box shown in previews instead of loading the icon
                Box(
                    modifier = Modifier
                        .size(34.dp, 14.dp)
                        .background(colorResource(2131099862), RectangleShape)
                )
            }
            // The gap is added only together with an icon, so the title starts at the left edge
            // when there is none.
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(
            text = annotatedStringOf(content.title),
            modifier = Modifier.heightIn(min = 20.dp)
        )
    }

    val descriptions = content.descriptions
    if (!descriptions.isNullOrEmpty()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = annotatedStringOf(content.descriptions),
                modifier = Modifier.heightIn(min = 16.dp)
            )
        }
    }
}

@Composable
fun RewardOptionList(
    options: List<SelectableOption>,
    onAction: (Any) -> Unit
) {
    // Every option must be a RewardInfo.Section.Option; any other SelectableOption makes this cast
    // throw.
    val initialSelected = options.indexOfFirst { (it as RewardInfo.Section.Option).isSelected }
    // Keyed on the list and on the index flagged in the data, so a new list or a changed flag
    // resets the local choice. When no option is flagged, the index is -1 and no row shows as
    // selected.
    val selectedIndex = remember(options, initialSelected) {
        mutableIntStateOf(options.indexOfFirst { (it as RewardInfo.Section.Option).isSelected })
    }
    Column {
        options.forEachIndexed { index, option ->
            val isSelected = selectedIndex.intValue == index
            // The third argument is true only when there is more than one option to choose from.
            RewardOptionItem(
                option,
                isSelected,
                options.size > 1,
                {
                    // The local index is updated before onAction, so the tapped row shows as
                    // selected even if the caller does not send a new list.
                    selectedIndex.intValue = index
                    onAction(option)
                }
            )
        }
    }
}
