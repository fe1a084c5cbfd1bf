package app.itemcard3

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * The price row of a [PriceWithCouponUiModel], the content of the title/subtitle renderer's
 * FlowRow (app.device2.AppUtils.renderTitleAndSubtitle, through app.compose.content.ComposeLambda
 * kind 11): the tag image at its height, then the prefix text, the discount rate, the price, its
 * unit and the sub-price text, each followed or preceded by the margin the model names. Parts
 * that are missing or empty are left out; the lines under the row (title, subtitle) are the
 * renderer's own.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.PriceWithCouponRow(item: PriceWithCouponUiModel) {
    val tagImage = item.tagImage
    if (!tagImage.isNullOrEmpty()) {
        AsyncImage(
            model = tagImage,
            contentDescription = null,
            modifier = Modifier.height(item.tagImageHeightSize.dp),
        )
    }
    PricePart(item.prefixText, Modifier.padding(end = item.prefixTextEndMarginSize.dp))
    PricePart(item.discountRate, Modifier.padding(end = item.discountRateEndMarginSize.dp))
    PricePart(item.itemPrice, Modifier)
    PricePart(item.itemPriceUnit, Modifier)
    PricePart(item.subPriceInfo, Modifier.padding(start = item.subPriceInfoStartMarginSize.dp))
}

/** One text of the price row, on one line; nothing when [text] is null or empty. */
@Composable
private fun PricePart(text: AnnotatedString?, modifier: Modifier) {
    if (text == null || text.isEmpty()) return
    Text(text = text, modifier = modifier, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
