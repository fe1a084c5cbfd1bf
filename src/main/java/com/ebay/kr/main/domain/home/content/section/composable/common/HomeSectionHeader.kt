/*
 * Draws a home section header from a HomeSectionHeaderData: an optional logo, then a row with an
 * optional title image, a weighted column of title, subtitle and description text, and an optional
 * shortcut at the end. HeaderSize picks the margins and the title text style. Color strings in the
 * data are parsed when present; otherwise theme tokens are used. Title and subtitle pass through
 * rememberHighlightedText, which caches the result of highlightedText. The centerTitle flag
 * switches the row, the text column and the shortcut box between centered and top or bottom
 * placement. Each clickable area is disabled when its callback is null.
 */
package com.ebay.kr.main.domain.home.content.section.composable.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.ui.common.CoilUtil
import com.ebay.kr.ralmelix.R
import com.ralmelix.gds.compose.arch.ServiceProvider
import theme.HomeTextStyles
import theme.ThemeTokens
import util.ColorUtils
import util.textSizeOf

/**
 * 홈 섹션 헤더 (로고, 타이틀 이미지, 타이틀/설명 텍스트, 우측 숏컷)
 */
@Suppress("KotlinConstantConditions")
@Composable
fun HomeSectionHeader(
    homeSectionHeaderData: HomeSectionHeaderData,
    headerSize: HeaderSize,
    modifier: Modifier = Modifier,
    onHeaderClick: (() -> Unit)? = null,
    onTitleImageClick: (() -> Unit)? = null,
    onShortCutClick: (() -> Unit)? = null,
) {
    // True only when both title and subtitle have content, so the two lines stack and the header
    // must not be centered.
    val hasSubTitles = homeSectionHeaderData.title.isNotNullOrEmpty()
            && homeSectionHeaderData.subTitle.isNotNullOrEmpty()
    // Centering is used only for a lone line with no description. Title only gives centerTitle =
    // true. Title plus description, or title plus subtitle, gives false and bottom alignment.
    val centerTitle = !hasSubTitles && !homeSectionHeaderData.description.isNotNullOrEmpty()

    // Background comes before the 24dp top padding, so the color also fills that strip. Clickable
    // comes after the padding, so only the area below the strip reacts to taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (homeSectionHeaderData.backgroundColor.isNullOrEmpty()) Modifier
                else Modifier.background(ColorUtils.parseColor(homeSectionHeaderData.backgroundColor))
            )
            .padding(top = 24.dp)
            .clickable(
                enabled = onHeaderClick != null,
                onClick = { onHeaderClick?.invoke() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The logo is drawn only for a non-empty URL. It is 30dp tall, wraps its width and is
        // clipped to a circle, indented by the size-specific logo margin.
        if (!homeSectionHeaderData.logoImageUrl.isNullOrEmpty()) {
            CoilUtil(
                url = homeSectionHeaderData.logoImageUrl,
                "",
                modifier = Modifier
                    .padding(start = headerSize.logoHorizontalMargin.dp)
                    .wrapContentWidth()
                    .height(30.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
        // The same title margin is applied on both sides, so the shortcut ends at the same inset
        // as the title starts.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = headerSize.titleHorizontalMargin.dp,
                    end = headerSize.titleHorizontalMargin.dp
                ),
            verticalAlignment = if (centerTitle) Alignment.CenterVertically else Alignment.Bottom,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The title image height comes from the data. A radius of 0 skips clipping. The
            // RoundedCornerShape(Int) overload takes a percentage of the size, so 50 gives fully
            // rounded ends. The trailing 8dp end padding is applied after clip and clickable, so
            // it lies inside both.
            if (!homeSectionHeaderData.titleImageUrl.isNullOrEmpty()) {
                CoilUtil(
                    url = homeSectionHeaderData.titleImageUrl,
                    "",
                    modifier = Modifier
                        .height(homeSectionHeaderData.titleImageHeight.dp)
                        .then(
                            if (homeSectionHeaderData.titleImageRadius == 0) Modifier
                            else Modifier.clip(RoundedCornerShape(homeSectionHeaderData.titleImageRadius))
                        )
                        .clickable(
                            enabled = onTitleImageClick != null,
                            onClick = { onTitleImageClick?.invoke() }
                        )
                        .padding(end = 8.dp),
                    contentScale = ContentScale.Crop
                )
            }

            // weight(1f) takes all width left over by the title image and shortcut, pushing the
            // shortcut to the end and letting the text ellipsize instead of overflowing.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = if (centerTitle) {
                    Arrangement.Center
                } else {
                    Arrangement.Top
                },
                horizontalAlignment = Alignment.Start
            ) {
                // With no keys, remember keeps the same HomeTextStyles instance for as long as
                // this call stays in the composition. The lookup is not repeated on recomposition.
                val textStyles = remember {
                    ServiceProvider.get().create(
                        HomeTextStyles::class.java,
                    )
                }
                // The header size picks the title style, which is shared by the title and subtitle
                // lines.
                val textStyle = when (headerSize) {
                    HeaderSize.LARGE -> {
                        textStyles.largeTitleStyle(true)
                    }
                    HeaderSize.MEDIUM -> {
                        textStyles.mediumTitleStyle(true)
                    }
                }
                // One color is computed for both title and subtitle. An empty titleColor falls
                // back to the theme title color.
                val textColor = if (homeSectionHeaderData.titleColor.isNullOrEmpty()) {
                    ThemeTokens.titleColor
                } else {
                    ColorUtils.parseColor(homeSectionHeaderData.titleColor)
                }
                // Title and subtitle both use the same two highlight strings, so a word is
                // recolored wherever it appears in either line.
                if (!homeSectionHeaderData.title.isNullOrEmpty()) {
                    Text(
                        text = rememberHighlightedText(
                            homeSectionHeaderData.title,
                            homeSectionHeaderData.highlightText1,
                            homeSectionHeaderData.highlightText2
                        ),
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyle
                    )
                }
                if (!homeSectionHeaderData.subTitle.isNullOrEmpty()) {
                    Text(
                        text = rememberHighlightedText(
                            homeSectionHeaderData.subTitle,
                            homeSectionHeaderData.highlightText1,
                            homeSectionHeaderData.highlightText2
                        ),
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyle
                    )
                }
                // The description uses a fixed description color and 14 text size, with no
                // highlighting and no style from headerSize.
                if (!homeSectionHeaderData.description.isNullOrEmpty()) {
                    Text(
                        text = homeSectionHeaderData.description,
                        color = ThemeTokens.descriptionColor,
                        fontSize = textSizeOf(14),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            // The shortcut appears when the icon flag is set or shortcut text exists. Its box
            // aligns to the end, centered or at the bottom to match the title placement.
            if (homeSectionHeaderData.showShortCutIcon || homeSectionHeaderData.shortCutText.isNotNullOrEmpty()) {
                // 우측 숏컷
                Box(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .sizeIn(minHeight = 20.dp)
                        .clickable(
                            enabled = onShortCutClick != null,
                            onClick = { onShortCutClick?.invoke() }
                        ),
                    contentAlignment = if (centerTitle) {
                        Alignment.CenterEnd
                    } else {
                        Alignment.BottomEnd
                    }
                ) {
                    // The outer check already requires the flag or the text, so this branch is
                    // taken exactly when showShortCutIcon is true. When the flag is set, any
                    // shortcutText is not drawn. The text row is used only when the flag is false
                    // and text is present.
                    if (homeSectionHeaderData.showShortCutIcon || !homeSectionHeaderData.shortCutText.isNotNullOrEmpty()) {
                        val iconHeight = if (homeSectionHeaderData.showShortCutIcon) {
                            // A null shortCutIconHeight falls back to 24dp.
                            homeSectionHeaderData.shortCutIconHeight?.dp ?: 24.dp
                        } else {
                            16.dp
                        }
                        // A remote icon URL replaces the bundled chevron. Both get the same height
                        // and 16dp start padding.
                        if (homeSectionHeaderData.shortCutIconUrl.isNotNullOrEmpty()) {
                            CoilUtil(
                                url = homeSectionHeaderData.shortCutIconUrl,
                                "",
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .height(iconHeight)
                                    .padding(
                                        start = 16.dp,
                                    ),
                            )
                        } else {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_grey40_chevron_right_2),
                                contentDescription = null,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .height(iconHeight)
                                    .padding(
                                        start = 16.dp,
                                    ),
                                tint = ThemeTokens.titleColor,
                            )
                        }
                    } else {
                        // The text and its small chevron sit side by side, vertically centered,
                        // and share one color.
                        Row(
                            modifier = Modifier.wrapContentWidth(align = Alignment.End),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // An empty shortCutTextColor falls back to the theme shortcut color.
                            // The result also tints the chevron, so the two always match.
                            val color = if (homeSectionHeaderData.shortCutTextColor.isNullOrEmpty()) {
                                ThemeTokens.shortCutColor
                            } else {
                                ColorUtils.parseColor(homeSectionHeaderData.shortCutTextColor)
                            }
                            Text(
                                text = homeSectionHeaderData.shortCutText,
                                color = color,
                                fontSize = textSizeOf(12),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.ic_grey85_chevron_right),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                tint = color
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns the text with every case-insensitive, non-overlapping occurrence of each non-blank
 * highlight recolored. For "Best Deals" with highlight1 "deal", one span covers indices 5 to 9
 * ("Deal").
 */
fun highlightedText(
    text: String,
    highlight1: String? = null,
    highlight2: String? = null,
    highlightColor: Color
): AnnotatedString {
    // Null or blank highlights are dropped. Every remaining string therefore has length of at
    // least one, which keeps the search loop below advancing.
    val highlightRawTexts: List<String> = listOfNotNull(
        highlight1?.takeIf { it.isNotBlank() },
        highlight2?.takeIf { it.isNotBlank() }
    )
    // With nothing to highlight, the plain string is returned without building spans.
    if (highlightRawTexts.isEmpty()) return AnnotatedString(text)

    val annotatedString = buildAnnotatedString {
        append(text)

        // The two highlights are searched independently in the same text. Where their matches
        // overlap, both spans are kept.
        highlightRawTexts.forEach { highlightRawText ->
            var searchStartIndex = 0
            // Indices refer to the unchanged original text appended above, so they line up with
            // the built string.
            var matchedIndex = text.indexOf(highlightRawText, searchStartIndex, ignoreCase = true)

            while (matchedIndex >= 0) {
                val matchedEndIndex = matchedIndex + highlightRawText.length
                addStyle(
                    style = SpanStyle(color = highlightColor),
                    start = matchedIndex,
                    end = matchedEndIndex
                )
                // The search resumes at the end of the previous match, so matches never overlap.
                // For "aa" in "aaaa", the spans are 0 to 2 and 2 to 4, not three spans.
                searchStartIndex = matchedEndIndex
                matchedIndex = text.indexOf(
                    highlightRawText,
                    searchStartIndex,
                    ignoreCase = true
                )
            }
        }
    }

    return annotatedString
}

/**
 * Keyed on the text, both highlights and the color, so the AnnotatedString is rebuilt only when
 * one of them changes. The start and end parameters are passed straight through as the first and
 * second highlight.
 */
@Composable
private fun rememberHighlightedText(
    rawText: String,
    startHighlightRawText: String? = null,
    endHighlightRawText: String? = null,
    highlightColor: Color = ThemeTokens.highlightColor,
): AnnotatedString = remember(rawText, startHighlightRawText, endHighlightRawText, highlightColor) {
    highlightedText(
        rawText,
        startHighlightRawText,
        endHighlightRawText,
        highlightColor
    )
}
