/*
 * Renders one fixed-width (104dp) recommendation card inside a rounded clip: a thumbnail with a
 * seller-name badge, an optional seller icon, coupon pricing, a label-plus-suffix price line and
 * card info. Each part except the price line is drawn only when the item supplies its value. The
 * composables add no state of their own; every value is read from CartRecommenderItem accessors on
 * each composition. A tap forwards the item id, its SearchResultItem and the seller id, if any, to
 * the caller's callback.
 */
package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.CardInfoCompose
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponInfoCompose
import com.ebay.kr.main.domain.search.result.data.SearchResultItem
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import com.ralmelix.gds.compose.component.thumbnail.data.OverlayType
import thumbnail.ThumbnailParams
import theme.AppTheme

/**
 * Draws the card once per value from CartRecommenderItemPreviewProvider, with no click callback,
 * so taps in the preview do nothing.
 */
@Composable
@Preview
fun CardSubItemCardPreview(
    @PreviewParameter(CartRecommenderItemPreviewProvider::class) item: CartRecommenderItem
) = CartRecommenderSubItemCard(
    item = item
)

@Composable
fun CartRecommenderSubItemCard(
    item: CartRecommenderItem,
    onClick: ((itemId: String, selectedItem: SearchResultItem, sellerId: String?) -> Unit)? = null
) {
    // The clip comes before clickable, so the press feedback stays inside the 8dp rounded corners.
    val cardModifier = Modifier
        .width(104.dp)
        .wrapContentHeight()
        .clip(RoundedCornerShape(8.dp))
        .clickable {
            // With no callback the tap is still consumed but has no effect; sellerId is passed as
            // null when the item has no seller info.
            onClick?.invoke(item.itemId(), item.resultItem(), item.sellerInfo()?.sellerId())
        }

    Column(
        modifier = cardModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // With no thumbnail URL nothing is drawn here; a missing seller name becomes an empty
            // badge string rather than skipping the thumbnail.
            item.thumbnailUrl()?.let { imageUrl ->
                GDSThumbnail(
                    defaultParameter = ThumbnailParams.Default,
                    imageUrl = imageUrl,
                    imageOverlayContentDescription = item.thumbnailAlt(),
                    overlayType = OverlayType.Default,
                    badge = item.sellerName() ?: ""
                )
            }

            // The seller icon appears only for a non-null, non-empty description, which doubles as
            // its accessibility text.
            item.badgeDescription()?.let {
                if(it.isNotEmpty()) {
                    // The Box has no size of its own, so the icon is placed at the bottom-end
                    // corner of the thumbnail; without a thumbnail the Box shrinks to the padded
                    // icon.
                    Image(
                        modifier = Modifier
                        .padding(6.dp)
                        .size(
                            width = 24.dp,
                            height = 16.dp
                        )
                        .align(alignment = Alignment.BottomEnd),
                        painter = painterResource(R.drawable.ic_seller_intro),
                        contentDescription = it,
                    )
                }
            }
        }

        // Shared start inset keeps the price, price line and card info left-aligned with each
        // other.
        val horizontalPadding = 2.dp

        item.priceWithCoupon()?.let {
            PriceWithCouponInfoCompose(
                it,
                Modifier
                    .padding(start = horizontalPadding, top = 6.dp)
                    .wrapContentHeight()
                    .fillMaxWidth()
            )
        }

        val priceLabel = item.priceLabel()
        val priceSuffix = item.priceSuffix()

        // Example: label "Sale" and suffix "per unit" give "Sale per unit" with only "Sale " in
        // the accent colour; a blank label gives just the suffix, and both blank give empty text.
        val text = buildAnnotatedString {
            if(!priceLabel.isNullOrEmpty()) {
                append(
                    AnnotatedString(
                        text = priceLabel + " ",
                        spanStyle = SpanStyle(
                            color = AppTheme.priceAccentColor
                        )
                    )
                )
            }

            if(!priceSuffix.isNullOrEmpty()) {
                append(priceSuffix)
            }
        }

        // The Text is composed even when the string is empty, so its 4dp top padding still
        // applies; longer text is cut at two 16sp lines with an ellipsis.
        Text(
            text = text,
            fontSize = 12.sp,
            style = TextStyle(
                lineHeight = 16.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None,
                )
            ),
            color = AppTheme.textColor,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(
                start = horizontalPadding,
                top = 4.dp
            )
        )

        // Card info is drawn last, only when the item provides it.
        item.cardInfo()?.let {
            CardInfoCompose(
                cardInfo = it,
                modifier = Modifier.padding(
                    start = horizontalPadding,
                    top = 4.dp,
                ),
            )
        }
    }
}
