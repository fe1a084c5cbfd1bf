/*
 * Renders an item card's price line from a PriceWithCouponData2, with an optional single-line
 * bottom text below it. The price line holds up to five optional pieces in a FlowRow: first text,
 * second text, price plus suffix, a badge image and trailing text. They sit left to right and wrap
 * to a new line when the width runs out. Each text clears its own semantics and the badge has no
 * description. When accessibility is enabled, the row as a whole gets data.contentDescriptionText.
 * In inspection mode, the badge is drawn as a gradient box instead of being loaded from its URL.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.priceWithCoupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.mage.common.extension.hasValue
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled

/**
 * Each piece is shown only when its value is non-null and non-empty. If every field is empty,
 * nothing visible is drawn, though the Column and the full-width FlowRow are still composed.
 */
@Composable
fun PriceWithCouponCompose(
    data: PriceWithCouponData2,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        // clearAndSetSemantics on the row replaces the semantics of all its children with one
        // description. When accessibility is off, a plain Modifier is used, and because every
        // child clears its own semantics, the row then exposes no text to semantics.
        val semanticsCompose = if (context.isAccessibilityEnabled()) {
            Modifier.clearAndSetSemantics {
                contentDescription = data.contentDescriptionText
            }
        } else {
            Modifier
        }

        // TalkBack 선택 안되도록 .clearAndSetSemantics
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .then(semanticsCompose)

        ) {

            // alignByBaseline lines up this text with the other texts in the same FlowRow line by
            // their baselines. The end padding, in dp, comes from the data.
            if (!data.firstText.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(end = data.firstTextEndPadding.dp)
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .alignByBaseline()
                        .clearAndSetSemantics { },
                    text = data.firstText,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )
            }

            // Same layout rules as the first text, with its own end padding value.
            if (!data.secondText.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(end = data.secondTextEndPadding.dp)
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .alignByBaseline()
                        .clearAndSetSemantics { },
                    text = data.secondText,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )
            }

            // Price and suffix are joined into one AnnotatedString so that they render in a single
            // Text and cannot be split across FlowRow lines. For example, "12,900" plus "원" gives
            // "12,900원". If either one is empty, only the other is used.
            val finalPrice = with(AnnotatedString.Builder()) {
                if (!data.priceText.isNullOrEmpty()) {
                    append(data.priceText)
                }

                if (!data.priceSuffixText.isNullOrEmpty()) {
                    append(data.priceSuffixText)
                }
                toAnnotatedString()
            }

            // When both price and suffix are empty, the builder yields an empty string and the
            // Text is skipped. The 2dp end padding is added only when a badge URL has a value,
            // which spaces the price from the badge.
            if (!finalPrice.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(end = if (data.badgeImageUrl.hasValue()) 2.dp else 0.dp)
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .alignByBaseline()
                        .clearAndSetSemantics { },
                    overflow = TextOverflow.Ellipsis,
                    text = finalPrice,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        ),
                    )
                )
            }

            val url = data.badgeImageUrl
            if (!url.isNullOrEmpty()) {
                // In inspection mode, a fixed box 22dp wide and data.badgeHeight tall is drawn
                // with a rounded two-color gradient, rather than fetching the URL.
                if (LocalInspectionMode.current) {
                    Box(
                        modifier = Modifier
                            .size(22.dp, data.badgeHeight.dp)
                            .background(
                                brush = Brush.linearGradient(
                                    listOf(
                                        Color(android.graphics.Color.parseColor("#002041")),
                                        Color(android.graphics.Color.parseColor("#497CFF"))
                                    )
                                ),
                                shape = RoundedCornerShape(16.dp)
                            )
                            .align(Alignment.CenterVertically)
                    )
                } else {
                    // Only the height is set, so the badge's width is left to the loaded image.
                    // The badge is centered vertically instead of baseline-aligned, because an
                    // image has no text baseline. Its description is null, since the row's
                    // description covers the content.
                    AsyncImage(
                        contentDescription = null,
                        model = url,
                        modifier = Modifier
                            .height(data.badgeHeight.dp)
                            .align(Alignment.CenterVertically)
                    )
                }

            }

            // Trailing text is kept to one line with an ellipsis and is at least 14dp tall. It
            // takes start padding, not end padding, which separates it from whatever piece comes
            // before it.
            if (!data.trailingText.isNullOrEmpty()) {
                Text(
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .defaultMinSize(
                            minHeight = 14.dp
                        )
                        .padding(
                            start = data.trailingTextStartPadding.dp
                        )
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .alignByBaseline()
                        .clearAndSetSemantics { },
                    text = data.trailingText,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )
            }
        }

        // The bottom text sits in the Column below the FlowRow, so it is outside the row's
        // combined description. Because its own semantics are cleared, it is not announced
        // separately either. Its distance from the row comes from data.bottomTextTopPadding.
        if (!data.bottomText.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .padding(top = data.bottomTextTopPadding.dp)
                    .defaultMinSize(
                        minHeight = 14.dp
                    )
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .clearAndSetSemantics { },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                text = data.bottomText,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = true
                    ),
                )
            )
        }
    }
}
