/*
 * Renders an advertised item card for a 128 dp wide horizontal strip: a thumbnail with an optional
 * circular cart button, then price lines, a title, optional delivery tags and optional review
 * text. VipAdItemCard reads all fields from one VipAdItem and hands the price fields to
 * VipAdItemCardPrice and the review list to VipAdItemCardReview. The cart button is shown only
 * when the thumbnail carries an action button, which is bound to the item's cart data before it is
 * passed back through onCartClick.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagsCompose
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.ItemPriceInfo
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.VipAdItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.format
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import delivery.DeliveryTagsDataFactory
import theme.AppTheme
import thumbnailspec.ThumbnailParams

/**
 * Circular icon button; the caller's modifier comes first, so its size and position apply before
 * the border, clip and padding.
 */
@Composable
fun CartButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Border is drawn before clip, and the background after clip, so the fill stays inside the
    // circle. Clickable comes after the 6 dp padding, so the touch area and ripple cover only the
    // inner region.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = AppTheme.cartBorderColor(),
                shape = CircleShape,
            )
            .clip(CircleShape)
            .background(
                AppTheme.cartBackgroundColor()
            )
            .padding(6.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        Icon(
            painter = painterResource(AppResources.DrawableResources.cartIcon),
            contentDescription = stringResource(
                AppResources.StringResources.cartButtonDescription,
            ),
            tint = AppTheme.cartIconTint(),
        )
    }
}

/**
 * Whole card is clickable; tapping the cart button reports the button object rather than the item.
 */
@Composable
fun VipAdItemCard(
    data: VipAdItem,
    onCartClick: (ThumbnailObjectInterface.VipAdActionButton) -> Unit,
    onItemClick: ((VipAdItem) -> Unit)?,
) {
    // Width is capped at 128 dp to match the thumbnail size, so long titles and price rows wrap or
    // ellipsize within that width.
    Column(
        modifier = Modifier
            .widthIn(max = 128.dp)
            .wrapContentHeight()
            .clickable {
                // When onItemClick is null the card keeps its clickable modifier, so taps still
                // show feedback but invoke nothing.
                onItemClick?.invoke(data)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.background(
                color = AppTheme.cardBackgroundColor(),
                shape = RoundedCornerShape(8.dp),
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            GDSThumbnail(
                size = ThumbnailParams.ThumbnailStyle(size = 128.dp),
                imageUrl = data.thumbnail.mainImage?.urls?.firstOrNull() ?: "",
                badgeUrl = data.thumbnail.bigSmileDayImage?.url,
                adultUrl = data.thumbnail.adultImage?.url,
                adultContentDescription = data.thumbnail.adultImage?.description ?: "",
            )

            // No action button means no cart button and no bind call.
            data.thumbnail.actionButton?.let { button ->
                button.bind(data.cartData)
                // Aligned to the thumbnail's bottom end with an 8 dp inset and a fixed 32 dp size,
                // leaving 20 dp for the icon inside the 6 dp padding.
                CartButton(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            end = 8.dp,
                            bottom = 8.dp,
                        )
                        .size(32.dp),
                ) {
                    // Passes the same button instance that bind was just called on.
                    onCartClick(button)
                }
            }
        }
        Spacer(
            Modifier.size(6.dp),
        )
        Column(
            modifier = Modifier.padding(horizontal = 2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VipAdItemCardPrice(
                finalExposureOriginPrice = data.originPrice,
                finalExposureDiscountRate = data.discountRate,
                finalExposurePrice = data.finalPrice,
                additionalExposureDisplays = data.additionalDisplays,
                finalExposurePriceLabel = data.finalExposurePriceLabel,
            )
            Spacer(
                Modifier.size(4.dp),
            )
            Text(
                text = data.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The 4 dp spacer sits inside the let, so no gap is left when there are no delivery
            // tags.
            data.deliveryTags?.let {
                Spacer(
                    Modifier.size(4.dp),
                )
                DeliveryTagsCompose(DeliveryTagsDataFactory.create(it))
            }
            // Same pattern as the delivery tags: spacer and review row appear only when review
            // texts exist.
            data.reviewTexts?.let {
                Spacer(
                    Modifier.size(4.dp),
                )
                VipAdItemCardReview(it)
            }
        }
    }
}

/**
 * Every price part is optional; absent parts add no row, except the final price, which always gets
 * a Text.
 */
@Composable
fun VipAdItemCardPrice(
    modifier: Modifier = Modifier,
    finalExposureOriginPrice: List<DisplayText>? = null,
    finalExposureDiscountRate: List<DisplayText>? = null,
    finalExposurePrice: List<DisplayText>? = null,
    additionalExposureDisplays: List<DisplayText>? = null,
    finalExposurePriceLabel: ItemPriceInfo.PriceLabel? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        finalExposurePriceLabel?.let {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image reuses this function's modifier parameter, so anything the caller
                // supplies to the column is applied to the image too, plus 2 dp end padding.
                finalExposurePriceLabel.text?.let {
                    AsyncImage(
                        model = it,
                        modifier = modifier.padding(end = 2.dp),
                        contentDescription = ""
                    )
                }
                // The label value is formatted with applyStyle = true, unlike the origin price and
                // discount texts, which use format's defaults.
                finalExposurePriceLabel.value?.let {
                    Text(
                        text = it.format(
                            applyStyle = true,
                        )
                    )
                }
            }
        }
        // Original price is shown struck through above the discount row.
        finalExposureOriginPrice?.let {
            Text(
                text = it.format(),
                style = TextStyle(
                    textDecoration = TextDecoration.LineThrough,
                )
            )
        }
        // Discount rate and final price share a FlowRow, so at the 128 dp card width the price
        // moves to a second line when both do not fit.
        FlowRow(
            verticalArrangement = Arrangement.Center,
        ) {
            finalExposureDiscountRate?.let {
                Text(
                    text = it.format(),
                    modifier = Modifier.padding(
                        top = 2.dp,
                        end = 2.dp,
                    ),
                )
            }
            // Format is called on the nullable list directly, so this Text is composed even when
            // finalExposurePrice is null.
            Text(
                text = finalExposurePrice.format()
            )
        }
        additionalExposureDisplays?.let {
            Text(
                text = it.format(),
            )
        }
    }
}

@Composable
fun VipAdItemCardReview(reviewText: List<DisplayText>) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(AppResources.DrawableResources.reviewIcon),
            contentDescription = "",
            modifier = Modifier.size(16.dp),
            tint = AppTheme.reviewIconTint(),
        )
        Text(
            text = reviewText.format(
                " ",
                applyStyle = true,
            )
        )
    }
}
