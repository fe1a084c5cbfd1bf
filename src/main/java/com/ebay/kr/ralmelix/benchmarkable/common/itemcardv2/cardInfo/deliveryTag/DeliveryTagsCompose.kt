/*
 * Renders a one-line delivery tag row from DeliveryTagData: an optional image of fixed height,
 * then the combined tag text. Nothing is drawn when texts() returns null. The row's semantics are
 * replaced with a single content description, so accessibility services read the row as one
 * element. The image width either follows the supplied aspect ratio or wraps the image's own size.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.cardInfo.deliveryTag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.ui.common.CoilNetworkImage
import com.ebay.kr.mage.ui.common.combineDisplayTexts
import com.ebay.kr.mage.ui.common.toAnnotatedString

@Composable
fun DeliveryTagsCompose(deliveryTagsData: DeliveryTagData, modifier: Modifier = Modifier) {
    // When texts() returns null, the block is skipped and the composable emits nothing.
    deliveryTagsData.texts()?.run {
        Row(
            modifier = modifier.clearAndSetSemantics {
                // clearAndSetSemantics discards the descriptions of the child image and text, so
                // only this description is announced.
                contentDescription = deliveryTagsData.contentDescription()
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            deliveryTagsData.tagInfo()?.let { tagInfo ->
                // A missing ratio is treated as 0, which lets the image size its own width
                val ratio = tagInfo.ratio() ?: 0.0f
                val imageHeight = 14.dp
                val imageModifier = if (ratio == 0.0f) {
                    Modifier
                        .height(imageHeight)
                        .wrapContentWidth()
                } else {
                    // A ratio of 2.0, for example, gives an image 14 dp high and 28 dp wide.
                    Modifier
                        .height(imageHeight)
                        .width(imageHeight * ratio)
                }
                // Without an image URL, neither the image nor its 2 dp spacer is drawn, so the
                // text starts at the row's left edge.
                tagInfo.imageUrl()?.let { imageUrl ->
                    CoilNetworkImage(
                        url = imageUrl,
                        contentDescription = tagInfo.imageDescription(),
                        modifier = imageModifier
                    )
                    Spacer(Modifier.width(2.dp))
                }
            }
            // The text is drawn whether or not a tag image is shown, and it is cut to one line
            // with an ellipsis.
            Text(
                text = combineDisplayTexts(10).toAnnotatedString(isExpand = true),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
