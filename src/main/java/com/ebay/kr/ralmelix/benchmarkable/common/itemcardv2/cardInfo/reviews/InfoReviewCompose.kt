/*
 * Renders a product card's review summary as one wrapping line: a tinted review icon with the
 * rating, the review count, a thin divider, then additional text. All three texts come from
 * InfoReviewData and are capped by limitText before display. Screen readers get a single
 * description from accessibilityText() in place of the visible pieces.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.cardInfo.reviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.common.extension.hasText
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.limited
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ralmelix.gds.AppResources
import theme.AppTheme

/**
 * Line cap passed to limited for each of the three review texts.
 */
private const val maxLines = 10

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun InfoReviewCompose(
    reviewData: InfoReviewData,
    modifier: Modifier = Modifier
) {
    // The divider is shown only when there is text on both sides of it
    val isShowDotDivider = (reviewData.ratingText()?.text.hasText() || reviewData.reviewCountText()?.text.hasText()) &&
            reviewData.additionalText()?.text.hasText()

    // FlowRow lets the second group drop to a new line when the first group fills the width, and
    // each group stays vertically centred.
    FlowRow(
        modifier = modifier.clearAndSetSemantics {
            contentDescription = reviewData.accessibilityText()
        }
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val first = reviewData.ratingText()?.limitText()
            // A null ratingText hides both the icon and the rating. A non-null but empty one still
            // renders here, although it does not count towards showing the divider.
            if (first != null) {
                Image(
                    painter = painterResource(id = AppResources.DrawableIds.reviewIcon),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp),
                    colorFilter = ColorFilter.tint(color = AppTheme.iconTint())
                )
                Text(
                    text = first.toAnnotatedString(applyStyle = true),
                    modifier = Modifier
                )
            }
            val second = reviewData.reviewCountText()?.limitText()
            if (second != null) {
                Text(
                    modifier = Modifier.padding(start = 1.dp),
                    text = second.toAnnotatedString(applyStyle = true)
                )

                // This gap only appears when a review count exists. With a rating and additional
                // text but no count, the divider is drawn with no gap before it.
                if (isShowDotDivider) {
                    Spacer(Modifier.size(3.dp))
                }
            }
        }

        Row(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isShowDotDivider) {
                // Divider is a 1 by 10 dp bar followed by a 3 dp gap before the additional text.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(10.dp)
                        .background(AppTheme.dividerColor(), RectangleShape)
                )

                Spacer(Modifier.size(3.dp))
            }

            val third = reviewData.additionalText()?.limitText()
            if (third != null) {
                Text(text = third.toAnnotatedString(applyStyle = true))
            }
        }
    }
}

/**
 * Applies the shared maxLines cap to one text.
 */
private fun DisplayText.limitText(): DisplayText {
    return this.limited(maxLines)
}
