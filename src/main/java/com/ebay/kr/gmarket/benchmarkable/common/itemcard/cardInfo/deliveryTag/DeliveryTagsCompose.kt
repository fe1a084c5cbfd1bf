/*
 * Lays out delivery tags as a wrapping row with no line limit, drawing each tag with
 * renderDeliveryTag and ending with an optional customs-info badge. The row's own semantics are
 * cleared and replaced by the data's combined contentDescription, so screen readers hear one
 * summary instead of each tag. A second overload takes nullable data, draws nothing for null and
 * otherwise delegates here.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.customsInfo.CustomsInfoCompose
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.customsInfo.hasTaxInfo
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.deliveryTags.renderDeliveryTag

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DeliveryTagsCompose(
    deliveryTagsData: DeliveryTagsData, modifier: Modifier = Modifier
) {
    val tags = deliveryTagsData.deliveryTags.orEmpty()
    val hasTaxInfoItem = deliveryTagsData.customsInfo.hasTaxInfo()
    val deliveryTagsModifier = modifier.clearAndSetSemantics {
        contentDescription = deliveryTagsData.contentDescription
    }
    FlowRow(
        modifier = deliveryTagsModifier,
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Center,
        maxLines = Int.MAX_VALUE
    ) {
        // The third argument is true for every tag but the last. The fourth is true only for the
        // last tag, and only when customs info has tax info. With three tags and tax info the
        // pairs are (true,false), (true,false), (false,true).
        tags.forEachIndexed { index, deliveryTag ->
            renderDeliveryTag(
                deliveryTag.info?.contentDescription,
                deliveryTag.text,
                index != tags.lastIndex,
                hasTaxInfoItem && index == tags.lastIndex
            )
        }
        // The badge is drawn after the tags even when the tag list is empty, and its click
        // callback does nothing.
        deliveryTagsData.customsInfo?.let { customsInfo ->
            // no click action
            CustomsInfoCompose(Modifier.align(Alignment.CenterVertically), customsInfo, {})
        }
    }
}

@Composable
@Preview
private fun DeliveryTagsComposePreview(
    @PreviewParameter(DeliveryTagsPreviewProvider::class) data: DeliveryTagsData
) {
    DeliveryTagsCompose(data)
}

/**
 * Draws the tags when there are any, nothing without data (the live-deal card's tags are
 * optional).
 */
@Composable
@JvmName("DeliveryTagsComposeOrNone")
fun DeliveryTagsCompose(
    deliveryTagsData: DeliveryTagsData?, modifier: Modifier = Modifier
) {
    // JvmName is required because both overloads erase to the same JVM signature; a non-null
    // argument resolves to the other, more specific overload.
    if (deliveryTagsData != null) {
        DeliveryTagsCompose(deliveryTagsData, modifier)
    }
}
