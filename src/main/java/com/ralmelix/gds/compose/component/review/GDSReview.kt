/*
 * Draws a product card's rating line: a tinted star with the score, the review count in
 * parentheses, and a count shown when purchaseCount is set, with a small round dot between the two
 * groups. A CardInfoData supplies the values, and its styleInfo sets the text style, star size and
 * score padding. The two groups are separate Rows inside a FlowRow, so on a narrow width the
 * second group moves to a new line. The preview functions below feed fixed sample data for each
 * layout case.
 */
package com.ralmelix.gds.compose.component.review

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.AppResources
import com.ralmelix.gds.component.common.ItemScaleType
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty

import k3.CardInfoData

import theme.AppTheme
import theme.GDSTypography

/**
 * Each part is drawn only when its field is non-empty, so with every field empty the FlowRow holds
 * two empty Rows and shows nothing.
 */
@Composable
fun GDSReview(reviewData: CardInfoData, modifier: Modifier = Modifier) {
    val typography: GDSTypography = ServiceLocator.get().create(GDSTypography::class.java)
    // Because this when is used as a value, it must cover every ItemScaleType, so adding a new
    // scale type requires a branch here; SMALL shares the medium style.
    val textStyle: TextStyle = when (reviewData.styleInfo.scaleType) {
        ItemScaleType.LARGE -> typography.largeTextStyle(true)
        ItemScaleType.MEDIUM, ItemScaleType.SMALL -> typography.mediumTextStyle(true)
    }

    val imageSize: Dp = reviewData.styleInfo.imageSize.dp
    // The dot appears only when the first group has something (score or review count) and
    // purchaseCount is set; with score "4.3" and purchaseCount "258" it shows, and with
    // purchaseCount null it does not.
    val isShowDotDivider = (reviewData.score.isNotNullOrEmpty() || reviewData.reviewCount.isNotNullOrEmpty()) && reviewData.purchaseCount.isNotNullOrEmpty()
    FlowRow(
        modifier = modifier.clearAndSetSemantics {
            contentDescription = reviewData.contentDescription
        }
    ) {
        //첫번째 줄 별점 , 상품평 갯수
        Row(
            modifier = Modifier.align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val score = reviewData.score
            if (!score.isNullOrEmpty()) {
                // Star size comes from styleInfo.imageSize and its tint from the theme's rating
                // colour; the empty description marks it as decorative.
                Image(
                    painter = painterResource(id = AppResources.DrawableIds.star),
                    contentDescription = "",
                    modifier = Modifier
                        .size(imageSize),
                    colorFilter = ColorFilter.tint(AppTheme.colors.ratingStar)
                )
                // The start padding from styleInfo sets the gap between the star and the score.
                Text(
                    text = score,
                    modifier = Modifier.padding(start = reviewData.styleInfo.padding.dp),
                    style = textStyle
                )
            }
            val reviewCount = reviewData.reviewCount
            if (!reviewCount.isNullOrEmpty()) {
                // Parentheses are added here around whatever reviewCount holds, with a 1dp gap
                // after the score.
                Text(
                    text = "($reviewCount)",
                    modifier = Modifier.padding(start = 1.dp),
                    color = AppTheme.colors.textSecondary,
                    style = textStyle
                )
                // This 3dp gap sits before the dot that opens the second Row, so the dot has 3dp
                // of space on each side.
                if (isShowDotDivider) {
                    Spacer(modifier = Modifier.size(3.dp))
                }
            }
        }
        //두번째 줄 구매건수
        Row(
            modifier = Modifier.align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 2dp filled circle followed by a 3dp spacer forms the divider; it is placed in the
            // second Row, so it moves with that group when the FlowRow wraps.
            if(isShowDotDivider) {
                Box(modifier = Modifier
                    .size(2.dp)
                    .background(AppTheme.colors.dot, CircleShape))
                Spacer(modifier = Modifier.size(3.dp))
            }
            // Whether this text appears depends on purchaseCount, while the text itself is
            // ratingCount converted to a string.
            if (!reviewData.purchaseCount.isNullOrEmpty()) {
                Text(
                    text = reviewData.ratingCount.toString(),
                    color = AppTheme.colors.textSecondary,
                    style = textStyle
                )
            }
        }
    }

}

/**
 * Preview with every field set at the large scale, so both groups and the dot divider are shown.
 */
@Preview(showBackground = true)
@Composable
fun GDSReviewLarge() {
    GDSReview(
        reviewData = object : CardInfoData {
            override val scaleType: ItemScaleType = ItemScaleType.LARGE

            override val score: String = "4.3"
            override val reviewCount: String = "(278)"
            override val purchaseLabel: String = "구매"
            override val purchaseCount: String = "258"
        }
    )
}

@Preview(showBackground = true)
@Composable
fun GDSReviewMedium() {
    GDSReview(
        reviewData = object : CardInfoData {
            override val scaleType: ItemScaleType = ItemScaleType.MEDIUM

            override val score: String = "4.3"
            override val reviewCount: String = "(278)"
            override val purchaseLabel: String = "구매"
            override val purchaseCount: String = "258"
        }
    )
}

@Preview(showBackground = true)
@Composable
fun GDSReviewLargeOnlyScore() {
    GDSReview(
        reviewData = object : CardInfoData {
            override val scaleType: ItemScaleType = ItemScaleType.LARGE

            override val score: String = "4.3"
            override val reviewCount: String = "(278)"
            // With purchaseCount null the second group and the dot are both hidden, leaving only
            // star, score and review count.
            override val purchaseLabel: String? = null
            override val purchaseCount: String? = null
        }
    )
}

@Preview(showBackground = true)
@Composable
fun GDSReviewMediumOnlyScore() {
    GDSReview(
        reviewData = object : CardInfoData {
            override val scaleType: ItemScaleType = ItemScaleType.MEDIUM

            override val score: String = "4.3"
            override val reviewCount: String = "(278)"
            override val purchaseLabel: String? = null
            override val purchaseCount: String? = null
        }
    )
}

@Preview(showBackground = true)
@Composable
fun GDSReviewMediumOnlyPayCount() {
    GDSReview(
        reviewData = object : CardInfoData {
            override val scaleType: ItemScaleType = ItemScaleType.MEDIUM

            // With score and review count null the first Row is empty and the dot is hidden, so
            // only the purchase group draws.
            override val score: String? = null
            override val reviewCount: String? = null
            override val purchaseLabel: String = "구매"
            override val purchaseCount: String = "258"
        }
    )
}

/**
 * A 70dp width is too narrow for both groups on one line, so the FlowRow puts the second group on
 * its own line.
 */
@Preview(showBackground = true, widthDp = 70)
@Composable
fun GDSReviewLineBreak() {
    GDSReview(
        reviewData = object : CardInfoData {
            override val scaleType: ItemScaleType = ItemScaleType.LARGE
            override val score: String = "4.3"
            override val reviewCount: String = "(278)"
            override val purchaseLabel: String = "구매"
            override val purchaseCount: String = "258"
        }
    )
}
