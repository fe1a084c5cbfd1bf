/*
 * Lays out an item card's info block as a top-aligned column of up to three sections: delivery
 * tags, info labels and review. The caller can replace any section with its own composable slot,
 * and a slot always takes the place of the default rendering for that section. A show flag is
 * computed for each section from its slot or its data, and these flags alone decide which spacers
 * go between sections. The preview feeds sample data from CardInfoPreviewProvider.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagsCompose
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.deliveryTag.isDeliveryTagsEmpty
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.infoLabels.isInfoLabelsEmpty
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.infoLabels.renderInfoLabels
import com.ralmelix.gds.compose.component.review.GDSReview
import reviewinfo.isEmpty

@Composable
fun CardInfoCompose(
    modifier: Modifier = Modifier,
    cardInfoData: CardInfoData,
    deliveryTagsCustomContent: (@Composable () -> Unit)? = null,
    infoLabelCustomContent: (@Composable () -> Unit)? = null,
    reviewCustomContent: (@Composable () -> Unit)? = null
) {
    cardInfoData.run {
        // Each flag is true whenever a custom slot is passed, even if the matching data is empty.
        // Otherwise it follows that data's emptiness check.
        val shouldShowDeliveryTags = deliveryTagsCustomContent != null || !deliveryTags.isDeliveryTagsEmpty()
        val shouldShowLabels = infoLabelCustomContent != null || !labels.isInfoLabelsEmpty()
        val shouldShowReview = reviewCustomContent != null || !review.isEmpty()

        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when {
                // Without a slot, the default tags render only when deliveryTags is non-null. A
                // null value leaves the section out.
                deliveryTagsCustomContent != null -> deliveryTagsCustomContent()
                else -> deliveryTags?.let { DeliveryTagsCompose(it) }
            }

            // The 4dp gap appears only when both the tags and labels sections are flagged. If
            // either is missing, no spacer is added.
            if (shouldShowLabels && shouldShowDeliveryTags) {
                Spacer(Modifier.height(4.dp))
            }

            when {
                infoLabelCustomContent != null -> infoLabelCustomContent()
                else -> labels?.renderInfoLabels()
            }

            // Gap above the review depends on which section precedes it
            if (shouldShowReview) {
                // For example, with labels and a review the gap is 2dp. With tags and a review but
                // no labels it is 4dp. With a review alone no spacer is added.
                when {
                    shouldShowLabels -> Spacer(Modifier.height(2.dp))
                    shouldShowDeliveryTags -> Spacer(Modifier.height(4.dp))
                    else -> Unit
                }
            }

            when {
                // Without a slot, GDSReview renders only when review is non-null.
                reviewCustomContent != null -> reviewCustomContent()
                else -> review?.let { GDSReview(it) }
            }
        }
    }
}

@Composable
@Preview
private fun CardInfoComposePreview(
    @PreviewParameter(CardInfoPreviewProvider::class)
    data: CardInfoData
) {
    // No slots are passed, so all three sections use their default rendering from the sample data.
    CardInfoCompose(
        cardInfoData = data
    )
}
