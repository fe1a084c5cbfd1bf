/*
 * Builds a small recommended-item card in Compose. It is a clickable column with a thumbnail box
 * at the top that carries badge and AD overlays, followed by an optional price, a title, an
 * optional brand row and optional delivery info. Each optional part is drawn only when its field
 * on RecommendedItemData is non-null, so the card's height follows the data. A tap hands the
 * item's landing URL, UTS tracking, item number and the click part of aTracking to the caller's
 * onClick, which decides what happens next. Six preview functions render sample data at a 104 dp
 * width to show the combinations of brand, brand prefix, ad flag and price fields.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.CardInfoCompose
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.CardInfoData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagsData
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponData
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponInfoCompose
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.mage.common.extension.hasValue
import com.ebay.kr.mage.common.extension.toTitleText
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.priceToWonDisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.mage.ui.common.toDisplayText
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.RecommendedItemData
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ralmelix.gds.component.common.ItemScaleType
import com.ralmelix.gds.compose.component.label.GDSLabel
import com.ralmelix.gds.compose.component.label.Label
import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import app.ui.theme.ThemeColors
import theme.AppTheme
import com.ralmelix.gds.compose.component.thumbnail.data.ThumbnailType

/**
 * Renders one card from item and keeps no state of its own. The same item always yields the same
 * layout, apart from the inspection-mode thumbnail switch. onClick receives, in this order,
 * landingUrl, utsTracking, itemNo and aTracking?.click. The last argument is null whenever
 * aTracking is null, so callers must accept a missing click tracking value.
 */
@Composable
fun ItemCardForSmall3X(
    item: RecommendedItemData,
    onClick: (String, UTSTrackingDataV2, String, AUTData?) -> Unit
) {
    // The clip comes before clickable, so the press ripple is cut to the rounded top corners (4
    // dp) while the bottom corners stay square. The test tag lets UI tests find the whole card,
    // not a single child.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
            .clickable(
                onClick = {
                    onClick(
                        item.landingUrl,
                        item.utsTracking,
                        item.itemNo,
                        item.aTracking?.click,
                    )
                }
            )
            .testTag("ItemCardForSmall3X"),
        verticalArrangement = Arrangement.Top
    ) {
        // The Box has no size of its own. It takes the thumbnail's size and stacks the badges on
        // top of it, placed by align. If thumbnailImageUrl is null, the box shrinks to fit only
        // whichever badges are present.
        Box(
            modifier = Modifier
        ) {
            // The thumbnail is drawn only for a non-null URL. A null URL leaves no image space,
            // and every card part below moves up.
            item.thumbnailImageUrl?.let {
                // LocalInspectionMode is true in the preview and tooling renderers. This branch
                // then draws a bundled drawable instead of loading it over the network. The red
                // border shows the image bounds, and only in that mode.
                if (LocalInspectionMode.current) {
                    Image(
                        painter = painterResource(R.drawable.ic_banner_mega),
                        contentDescription = item.thumbnailImageDescription,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(4.dp))
                            .border(1.dp, Color.Red, RoundedCornerShape(4.dp))
                    )
                } else {
                    // At runtime the URL goes straight to the design-system thumbnail as a
                    // rectangle. Loading and scaling happen inside that component.
                    GDSThumbnail(
                        type = ThumbnailType.Rectangle,
                        imageUrl = it
                    )
                }
            }
            // The top badge is fixed at 42 x 48 dp and pinned to the top-right corner. Crop fills
            // that box whatever the source image's aspect ratio. The placeholder painter is what
            // Coil shows while the image loads.
            item.topBadgeImageUrl?.let {
                AsyncImage(
                    model = it,
                    contentDescription = item.topBadgeImageDescription,
                    placeholder = placeholderPainter(R.drawable.ic_banner_mega),
                    modifier = Modifier
                        .size(42.dp, 48.dp)
                        .align(Alignment.TopEnd),
                    contentScale = ContentScale.Crop
                )
            }

            // Padding is applied before size, so the 36 x 16 dp badge sits 6 dp in from the
            // bottom-left corner rather than the padding eating into its size. A null
            // contentDescription makes accessibility services skip it.
            item.freeShippingBadgeImageUrl?.let {
                AsyncImage(
                    model = it,
                    contentDescription = null,
                    placeholder = placeholderPainter(R.drawable.ic_banner_mega),
                    modifier = Modifier
                        .padding(start = 6.dp, bottom = 6.dp)
                        .size(36.dp, 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .align(Alignment.BottomStart),
                    contentScale = ContentScale.Crop
                )
            }

            // Comparing with true handles the nullable flag: both null and false hide the label.
            // The 6 dp bottom inset matches the free-shipping badge, so both sit on the same
            // baseline at opposite corners.
            if (item.isAd == true) {
                GDSLabel(
                    label = Label.Text(ADLabelLanguage.ENG),
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 7.dp, bottom = 6.dp)
                )
            }
        }

        // This single start inset is shared by the price, title, brand and delivery rows so that
        // all text lines up. Changing it here shifts all four together.
        val textInfoCommonStartPadding = 4.dp

        // The price block appears only when price is non-null, 6 dp below the image box. Without
        // it, the title follows the image directly with its own 2 dp gap.
        item.price?.let {
            PriceWithCouponInfoCompose(
                data = it,
                modifier = Modifier.padding(
                    start = textInfoCommonStartPadding,
                    top = 6.dp
                )
            )
        }

        // A null title becomes an empty string, and the Text below is still composed with its
        // padding and line height. The title slot therefore keeps its place even with no title.
        val title = item.title?.toTitleText() ?: ""
        // text holds the same brand value that decides below whether the brand row is drawn. Here
        // it only feeds the maxLines choice.
        val text = item.brand
        // The title gets a single line when a brand row is shown below it
        val maxLines = if (text?.text.hasValue()) 1 else 2

        // The 18 sp line height with centre alignment and Trim.None keeps each title line the same
        // height. Example: a two-line title takes about 36 sp of height plus the 2 dp top padding,
        // and any longer text ends in an ellipsis.
        Text(
            text = title,
            modifier = Modifier.padding(start = textInfoCommonStartPadding, top = 2.dp),
            color = AppTheme.textPrimary,
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = TextStyle(
                lineHeight = 18.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )
        )

        // The row is wrapped in a GDSLabel custom label with zero padding. Its inner Row's own 4
        // dp start and 2 dp top padding therefore set the position, aligned with the title above.
        item.brand?.let { brand ->
            GDSLabel(
                label = Label.Custom(PaddingValues(0.dp)) {
                    // CenterVertically lines up the 16 dp seller badge, the prefix, the dot and
                    // the brand text on one axis, even though the badge is taller than the 16 sp
                    // text line.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = textInfoCommonStartPadding,
                                top = 2.dp
                            )
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The seller badge is optional and has no placeholder. With a null URL,
                        // the prefix or brand text starts at the row's left edge.
                        item.sellerBadgeImageUrl?.let {
                            AsyncImage(
                                model = it,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                contentScale = ContentScale.Crop
                            )
                        }
                        // The prefix and the dot after it are drawn together, so the dot only ever
                        // separates a prefix from the brand. Example: prefix and brand set gives
                        // badge, prefix, dot, brand; brand alone gives badge, brand.
                        item.brandPrefix?.let { brandPrefix ->
                            Text(
                                text = brandPrefix.toAnnotatedString(),
                                color = Color.Blue,
                                fontSize = 12.sp,
                                style = TextStyle(
                                    lineHeight = 16.sp,
                                    lineHeightStyle = LineHeightStyle(
                                        alignment = LineHeightStyle.Alignment.Center,
                                        trim = LineHeightStyle.Trim.None
                                    )
                                )
                            )
                            // Padding is applied before size, so the dot is a 2 dp grey circle
                            // with 2 dp of space on each side, taking 6 dp of row width in all.
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 2.dp)
                                    .size(2.dp)
                                    .background(Color.Gray, CircleShape)
                            )
                        }
                        // Only the brand text is held to one line with an ellipsis. When space
                        // runs out in the 104 dp wide layout, the brand is cut first while the
                        // prefix text stays whole.
                        Text(
                            text = brand.toAnnotatedString(),
                            color = Color.Blue,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                lineHeight = 16.sp,
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None
                                )
                            )
                        )
                    }
                }
            )
        }

        // Delivery info appears last, 4 dp below the row above it, and only when deliveryInfo is
        // non-null. Its contents come from the CardInfoData passed in.
        item.deliveryInfo?.let {
            CardInfoCompose(
                modifier = Modifier.padding(
                    start = textInfoCommonStartPadding,
                    top = 4.dp,
                ),
                data = it
            )
        }
    }
}

/**
 * This preview shows the fullest case: seller badge, prefix and brand, the AD label, and a coupon
 * price with a discount rate. Because a brand is set, the title is held to one line.
 */
@Composable
@Preview(showBackground = true, widthDp = 104, backgroundColor = 0xFFFFFFFF)
fun previewItemCardToSmall3X() {
    // The empty onClick lambda makes taps in the preview do nothing. All image URLs are replaced
    // in inspection mode, or by Coil's placeholder.
    ItemCardForSmall3X(
        item = RecommendedItemData(
            itemCode = "123456",
            thumbnailImageUrl = "https://picsum.photos/500/500",
            topBadgeImageUrl = "https://picsum.photos/500/500",
            freeShippingBadgeImageUrl = "https://picsum.photos/500/500",
            title = "아기물티슈 (G단 A단)",
            sellerBadgeImageUrl = "https://picsum.photos/500/500",
            brandPrefix = DisplayText("공식", 12, "#0231A6", false, DisplayText.FontType.System),
            brand = DisplayText("슈퍼대디", 12, "#0231A6", false, DisplayText.FontType.System),
            isAd = true,
            bestBadgeImageUrl = null,
            bestBadgeImageDescription = null,
            aTracking = null,
            price = object : PriceWithCouponData {
                // These six character members are set to null, so the list-typed members below are
                // the only price values this sample provides.
                override val discountTextChar = null
                override val originPriceChar = null
                override val priceTextChar = null
                override val discountRateChar = null
                override val itemPriceChar = null
                override val subPriceInfoChar = null
                // The price text is built by priceToWonDisplayText from the numeric string, with
                // the same size passed twice and a colour string.
                override val priceWithCurrency: List<DisplayText>
                    get() = "9,500".priceToWonDisplayText(12, 12, "#424242")
                override val couponName: List<DisplayText>
                    get() = listOf(DisplayText("쿠폰적용가", 10, "#DA120D", false, DisplayText.FontType.RalmelixSans))
                override val discountRate: List<DisplayText>
                    get() = listOf("5%".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans))
                // The sample fills this member with an image URL string, as the interface requires
                // a String.
                override val sellerCode: String
                    get() = "https://picsum.photos/500/500"
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL
            },
            deliveryInfo = object : CardInfoData {
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL
                override val deliveryTags: DeliveryTagsData
                    get() = object : DeliveryTagsData {}
            }
        ),
        onClick = { _, _, _, _ ->
        }
    )
}

/**
 * This preview has no brand and no prefix, so the title may wrap to two lines. isAd is false, so
 * no AD label is drawn. The seller badge URL is set but not drawn, because it only appears inside
 * the brand row.
 */
@Composable
@Preview(showBackground = true, widthDp = 104, backgroundColor = 0xFFFFFFFF)
fun previewItemCardToSmall3XSecond() {
    // Same structure as the first preview. Only the title, brand fields, ad flag and price colour
    // differ, which isolates the two-line title case.
    ItemCardForSmall3X(
        item = RecommendedItemData(
            itemCode = "123456",
            thumbnailImageUrl = "https://picsum.photos/500/500",
            topBadgeImageUrl = "https://picsum.photos/500/500",
            freeShippingBadgeImageUrl = "https://picsum.photos/500/500",
            title = "숲바른 기저귀 밴드(소형) 4팩 (총 160매) + 증정 2팩",
            sellerBadgeImageUrl = "https://picsum.photos/500/500",
            brandPrefix = null,
            brand = null,
            isAd = false,
            bestBadgeImageUrl = null,
            bestBadgeImageDescription = null,
            aTracking = null,
            price = object : PriceWithCouponData {
                // As in the other samples, the character members are null, and priceWithCurrency,
                // couponName and discountRate supply the values shown.
                override val discountTextChar = null
                override val originPriceChar = null
                override val priceTextChar = null
                override val discountRateChar = null
                override val itemPriceChar = null
                override val subPriceInfoChar = null
                override val priceWithCurrency: List<DisplayText>?
                    get() = "9,500".priceToWonDisplayText(12, 12, "#DA120D")
                override val couponName: List<DisplayText>?
                    get() = listOf(DisplayText("쿠폰적용가", 10, "#DA120D", false, DisplayText.FontType.RalmelixSans))
                override val discountRate: List<DisplayText>?
                    get() = listOf("5%".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans))
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL
            },
            deliveryInfo = object : CardInfoData {
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL
                override val deliveryTags: DeliveryTagsData
                    get() = object : DeliveryTagsData {}
            }
        ),
        onClick = { _, _, _, _ ->
        }
    )
}

/**
 * This preview combines no brand row (a two-line title) with the AD label, and adds an original
 * price next to the sale price with no coupon name.
 */
@Composable
@Preview(showBackground = true, widthDp = 104, backgroundColor = 0xFFFFFFFF)
fun previewItemCardToSmall3XThird() {
    ItemCardForSmall3X(
        item = RecommendedItemData(
            itemCode = "123456",
            thumbnailImageUrl = "https://picsum.photos/500/500",
            topBadgeImageUrl = "https://picsum.photos/500/500",
            freeShippingBadgeImageUrl = "https://picsum.photos/500/500",
            title = "순수프리미엄 3겹 33M30롤X2팩 (총60롤)",
            sellerBadgeImageUrl = "https://picsum.photos/500/500",
            brandPrefix = null,
            brand = null,
            isAd = true,
            bestBadgeImageUrl = null,
            bestBadgeImageDescription = null,
            aTracking = null,
            price = object : PriceWithCouponData {
                override val discountTextChar = null
                override val originPriceChar = null
                override val priceTextChar = null
                override val discountRateChar = null
                override val itemPriceChar = null
                override val subPriceInfoChar = null
                override val priceWithCurrency: List<DisplayText>?
                    get() = "9,500".priceToWonDisplayText(12, 12, "#424242")
                // Passing false as the final argument differs from the current price call. What it
                // changes is decided inside priceToWonDisplayText.
                override val originPriceWithCurrency: List<DisplayText>?
                    get() = "40,000".priceToWonDisplayText(10, 10, "#9E9E9E", false)

                override val discountRate: List<DisplayText>?
                    get() = listOf("5%".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans))
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL
            },
            deliveryInfo = object : CardInfoData {
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL
                override val deliveryTags: DeliveryTagsData
                    get() = object : DeliveryTagsData {}
            }
        ),
        onClick = { _, _, _, _ ->
        }
    )
}

/**
 * This preview keeps the prefix and brand but clears the ad flag. Its price sample uses a price
 * unit and commitment text instead of a coupon name and discount rate.
 */
@Composable
@Preview(showBackground = true, widthDp = 104, backgroundColor = 0xFFFFFFFF)
fun previewItemCardToSmall3XFourth() {
    ItemCardForSmall3X(
        item = RecommendedItemData(
            itemCode = "123456",
            thumbnailImageUrl = "https://picsum.photos/500/500",
            topBadgeImageUrl = "https://picsum.photos/500/500",
            freeShippingBadgeImageUrl = "https://picsum.photos/500/500",
            title = "아기물티슈 (G단 A단)",
            sellerBadgeImageUrl = "https://picsum.photos/500/500",
            brandPrefix = DisplayText("공식", 12, "#0231A6", false, DisplayText.FontType.System),
            brand = DisplayText("슈퍼대디", 12, "#0231A6", false, DisplayText.FontType.System),
            isAd = false,
            bestBadgeImageUrl = null,
            bestBadgeImageDescription = null,
            aTracking = null,
            price = object : PriceWithCouponData {
                override val discountTextChar = null
                override val originPriceChar = null
                override val priceTextChar = null
                override val discountRateChar = null
                override val itemPriceChar = null
                override val subPriceInfoChar = null
                override val priceWithCurrency: List<DisplayText>?
                    get() = "9,500".priceToWonDisplayText(12, 12, "#424242")
                // These two members exercise the monthly-price display path of the price
                // component, which the coupon-based samples leave unset.
                override val commisionDisplayInfo: List<DisplayText>?
                    get() = listOf("의무약정기간 72개월".toDisplayText(10, "#616161"))
                override val priceUnit: List<DisplayText>?
                    get() = listOf("월".toDisplayText(11, "#424242"))
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL
            },
            deliveryInfo = object : CardInfoData {
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL
                override val deliveryTags: DeliveryTagsData
                    get() = object : DeliveryTagsData {}
            }
        ),
        onClick = { _, _, _, _ ->
        }
    )
}

/**
 * This preview has a prefix, a longer brand name and the AD label. It checks how the one-line
 * brand text ellipsizes next to the prefix and dot at 104 dp.
 */
@Composable
@Preview(showBackground = true, widthDp = 104, backgroundColor = 0xFFFFFFFF)
fun previewItemCardToSmall3XFifth() {
    ItemCardForSmall3X(
        item = RecommendedItemData(
            itemCode = "123456",
            thumbnailImageUrl = "https://picsum.photos/500/500",
            topBadgeImageUrl = "https://picsum.photos/500/500",
            freeShippingBadgeImageUrl = "https://picsum.photos/500/500",
            title = "75평량 물티슈 프리미얼",
            sellerBadgeImageUrl = "https://picsum.photos/500/500",
            brandPrefix = DisplayText("공식", 12, "#0231A6", false, DisplayText.FontType.System),
            brand = DisplayText("크리넥스크리", 12, "#0231A6", false, DisplayText.FontType.System),
            isAd = true,
            bestBadgeImageUrl = null,
            bestBadgeImageDescription = null,
            aTracking = null,
            price = object : PriceWithCouponData {
                override val discountTextChar = null
                override val originPriceChar = null
                override val priceTextChar = null
                override val discountRateChar = null
                override val itemPriceChar = null
                override val subPriceInfoChar = null
                // A five-digit price string is used here, so the width of a longer amount can be
                // checked beside the discount rate.
                override val priceWithCurrency: List<DisplayText>?
                    get() = "12,900".priceToWonDisplayText(12, 12, "#DA120D")

                override val couponName: List<DisplayText>?
                    get() = listOf(DisplayText("쿠폰적용가", 10, "#DA120D", false, DisplayText.FontType.RalmelixSans))
                override val discountRate: List<DisplayText>?
                    get() = listOf("10%".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans))
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL
            },
            deliveryInfo = object : CardInfoData {
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL
                override val deliveryTags: DeliveryTagsData
                    get() = object : DeliveryTagsData {}
            }
        ),
        onClick = { _, _, _, _ ->
        }
    )
}

/**
 * This preview has a brand without a prefix or seller badge, so the brand row holds only the brand
 * text starting at the 4 dp inset. The title is held to one line, and the AD label is drawn.
 */
@Composable
@Preview(showBackground = true, widthDp = 104, backgroundColor = 0xFFFFFFFF)
fun previewItemCardToSmall3XSixth() {
    // With sellerBadgeImageUrl and brandPrefix both null, both optional branches in the brand row
    // are skipped. This is the narrowest form the brand row can take.
    ItemCardForSmall3X(
        item = RecommendedItemData(
            itemCode = "123456",
            thumbnailImageUrl = "https://picsum.photos/500/500",
            topBadgeImageUrl = "https://picsum.photos/500/500",
            freeShippingBadgeImageUrl = "https://picsum.photos/500/500",
            title = "앙블랑 아기 물티슈 100매 20팩",
            sellerBadgeImageUrl = null,
            brandPrefix = null,
            brand = DisplayText("모나리자", 12, "#0231A6", false, DisplayText.FontType.System),
            isAd = true,
            bestBadgeImageUrl = null,
            bestBadgeImageDescription = null,
            aTracking = null,
            price = object : PriceWithCouponData {
                override val discountTextChar = null
                override val originPriceChar = null
                override val priceTextChar = null
                override val discountRateChar = null
                override val itemPriceChar = null
                override val subPriceInfoChar = null
                // The price sample keeps the coupon name and discount rate, so only the brand-row
                // layout differs from the fifth preview.
                override val priceWithCurrency: List<DisplayText>?
                    get() = "9,200".priceToWonDisplayText(12, 12, "#DA120D")

                override val couponName: List<DisplayText>?
                    get() = listOf(DisplayText("쿠폰적용가", 10, "#DA120D", false, DisplayText.FontType.RalmelixSans))
                override val discountRate: List<DisplayText>?
                    get() = listOf("16%".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans))
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL
            },
            deliveryInfo = object : CardInfoData {
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL
                override val deliveryTags: DeliveryTagsData
                    get() = object : DeliveryTagsData {}
            }
        ),
        onClick = { _, _, _, _ ->
        }
    )
}
