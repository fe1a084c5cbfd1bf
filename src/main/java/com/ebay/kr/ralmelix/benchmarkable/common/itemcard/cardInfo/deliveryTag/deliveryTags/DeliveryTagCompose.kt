/*
 * Draws one delivery tag as a single vertically centered row, but only when display text is given.
 * The text becomes an annotated string with an optional 14dp inline icon. After it, up to two
 * separators may follow: a round dot and a thin vertical bar. When both flags are set, the dot
 * comes first.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.deliveryTag.deliveryTags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.DisplayTextUtils
import com.ralmelix.gds.compose.common.ChipIconSpec
import com.ralmelix.gds.compose.common.displayAnnotatedTextWithImage

import theme.AppTheme

@Composable
fun DeliveryTagCompose(itemImageUrl: String? = null, itemTextDisplayText: DisplayText? = null, showItemDivider: Boolean = false, showTaxInfoItemDivider: Boolean = false) {
    // When the text is null, nothing is drawn at all, even if an image URL or either separator
    // flag is set.
    itemTextDisplayText?.let {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val text = DisplayTextUtils.toAnnotatedString(it, true, null, true, false, maxLines = 0)
            text.displayAnnotatedTextWithImage(
                imageData = ChipIconSpec(
                    imageUrl = itemImageUrl,
                    width = 14.dp,
                    height = 14.dp
                )
            )
            // The dot is a 2dp circle with 3dp padding on each side, so it takes 8dp of row width.
            if (showItemDivider) {
                Spacer(
                    modifier = Modifier
                        .padding(start = 3.dp, end = 3.dp)
                        .size(width = 2.dp, height = 2.dp)
                        .background(
                            color = AppTheme.dotColor,
                            shape = CircleShape,
                        )
                )
            }
            // The bar is 1dp by 8dp with 4dp padding on each side, so it takes 9dp of width. It is
            // independent of the dot flag, so both separators can appear together.
            if (showTaxInfoItemDivider) {
                Spacer(
                    modifier = Modifier
                        .padding(start = 4.dp, end = 4.dp)
                        .size(width = 1.dp, height = 8.dp)
                        .background(color = AppTheme.dividerColor)
                )
            }
        }
    }
}


@Preview
@Composable
private fun DeliveryTagComposePreview() {
    // Previews text only: there is no icon, and both separator flags keep their false defaults.
    DeliveryTagCompose(itemImageUrl = null, itemTextDisplayText = DisplayText("배송비 3000원"))
}
