/*
 * Draws one group-detail row: an optional 64dp thumbnail on the left, then a column with the item
 * name, optional info labels and prices. The isSelected flag changes the row background, the
 * thumbnail title and overlay colors, and the name color. A tap anywhere on the row calls
 * onItemClick.
 */
package com.ebay.kr.vip.presentation.group.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.infoLabels.renderInfoLabels
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceInfoData
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponCompose
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toStyledPriceText
import com.ebay.kr.mage.ui.common.toStyledText
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import thumbnail.ThumbnailParams
import theme.AppTheme
import groupdetail.GroupDetailItem
import infolabel.InfoLabelsData
import color.ColorHelper

@Composable
fun GroupDetailColumnItem(
    data: GroupDetailItem,
    onItemClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the tap area covers the whole padded row, not just its
    // content.
    Row(modifier = modifier
        .clickable(onClick = onItemClick)
        .background(if (data.isSelected) AppTheme.highlightBackground() else AppTheme.defaultBackground())
        .padding(start = 16.dp, top = 12.dp, end = 44.dp, bottom = 12.dp)
        .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
    ) {
        // The thumbnail is drawn only when imageUrl is non-null. Without it, the text column
        // starts after the row's 16dp start padding plus its own 16dp.
        data.imageUrl?.let {
            val activePinBgColor = ColorHelper.getHexColor(LocalContext.current, R.color.active_pin_bg)
            val activeBlackColor = ColorHelper.getHexColor(LocalContext.current, R.color.text_gray)
            val activeRed = ColorHelper.getHexColor(LocalContext.current, R.color.common_red_bg)

            // getHexColor may return null, so these literals are used when a resource color cannot
            // be resolved.
            val safeTitleOverBackgroundColor = activePinBgColor ?: "#FFFFFF"
            val safeTileOverBgColor = activeBlackColor ?: "#757575"

            // This is used only as the overlay color behind the title of a selected item.
            val safeColor = activeRed ?: "#00C400"

            val thumbnailStyle = ThumbnailParams.ThumbnailStyle(
                size = 64.dp
            )

            val textTitle = data.thumbnailText

            // When selected, the pin background color becomes the title text color and the red
            // fallback becomes the overlay. When not selected, the gray is the text color and the
            // pin background is the overlay.
            GDSThumbnail(
                modifier = Modifier.align(Alignment.Top),
                thumbnailStyle = thumbnailStyle,
                imageUrl = it,
                title = toStyledText(DisplayText(
                    text = textTitle,
                    maxLines = 10,
                    textColor = if (data.isSelected) safeTitleOverBackgroundColor else safeTileOverBgColor,
                    useOverflowEllipsis = true
                )),
                titleOverBgColor = if (data.isSelected) safeColor else safeTitleOverBackgroundColor
            )
        }

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.padding(start = 16.dp)) {

            // The name is limited to two lines with an ellipsis and turns darker when the row is
            // selected.
            Text(text = data.itemInfo.itemName,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(id = if (data.isSelected) R.color.text_100 else R.color.text_75),
                maxLines = 2,
            )

            // The labels and the 4dp spacer above them appear only when InfoLabelsData.from
            // returns non-null for the item's labels.
            InfoLabelsData.from(data.itemInfo.infoLabels)?.let {
                Spacer(Modifier.padding(top = 4.dp))
                it.renderInfoLabels()
            }

            // The regular and super-deal prices are both styled without bold and passed together
            // as one PriceInfoData, 4dp below the content above.
            PriceWithCouponCompose(
                data = PriceInfoData(price = toStyledPriceText(data.itemInfo.price, isBold = false)
                ,superDealPrice = toStyledPriceText(data.itemInfo.superDealPrice, isBold = false)
                ),
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}
