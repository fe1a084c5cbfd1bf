/*
 * Draws one fixed-width product card for a grouping list in Jetpack Compose and reports taps back
 * through two optional callbacks. ItemCardForGroupingItem reads a GroupingItem from top to bottom.
 * First comes the thumbnail with a cart icon laid over it, then an optional label row of badge
 * image, label text and brand text, then a two-line name. Optional price, card-promotion and ad
 * sections follow, each drawn only when its data is non-null. A tap anywhere on the card goes to
 * onClick, while the cart icon and an accessibility custom action both go to onClickCart. The
 * preview functions build GroupingItem values by hand that turn these optional parts on and off.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.CardInfoCompose
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponData
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponInfoCompose
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.isSizeGreaterThan
import com.ebay.kr.mage.common.extension.toPlainText
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.priceToWonDisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.mage.ui.common.toDisplayText
import ads.AdInfo
import com.ebay.kr.main.domain.search.result.data.SearchResultItem
import com.ralmelix.gds.component.common.ItemScaleType
import com.ralmelix.gds.compose.component.label.GDSLabel
import com.ralmelix.gds.compose.component.label.Label
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import theme.AppTheme
import thumbnail.ThumbnailParams

/** 그룹핑 아이템 메인 */
@Composable
fun ItemCardForGroupingItem(
    item: GroupingItem,
    onClick: ((String, SearchResultItem?, channelCode: String?) -> Unit)? = null, // 클릭 핸들러
    onClickCart: ((GroupingItem) -> Unit)? = null, // 장바구니 담기 버튼 클릭 핸들러
) {
    // stringResource is itself composable, so the label is looked up here in the composable body;
    // the semantics block below is a plain lambda and cannot call it.
    val addCartActionName = stringResource(R.string.plus_product_add_cart_button_description)

    // The card is fixed at 128dp wide, the same width the thumbnail style uses. Only its top
    // corners are rounded, by 8dp, and clip comes before clickable, so the press ripple is clipped
    // to that same shape.
    Column(
        modifier =
            Modifier
                .width(128.dp)
                .wrapContentHeight()
                .clip(shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
                .clickable {
                    // Passes the item number, its source search result and the channel code; the
                    // channel code is null whenever channelInfo is null.
                    onClick?.invoke(item.itemNo, item.searchResultItem, item.channelInfo?.channelCode)
                }.semantics {
                    // A null showCartButton counts as false. The action is added only when a
                    // handler exists, and that null check also smart-casts onClickCart, so the
                    // call below needs no safe call.
                    if (item.showCartButton == true && onClickCart != null) {
                        customActions =
                            listOf(
                                CustomAccessibilityAction(addCartActionName) {
                                    onClickCart.invoke(item)
                                    // Returning true tells the accessibility framework that the
                                    // action was handled.
                                    true
                                },
                            )
                    }
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box stacks the cart icon on top of the thumbnail. When imageUrl is null no thumbnail
        // is drawn, and the icon, if shown, sits alone in the Box.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // 썸네일 이미지
            item.imageUrl?.let { imageUrl ->
                if (LocalInspectionMode.current) {
                    // Under LocalInspectionMode, as in a Compose preview, a bundled drawable is
                    // drawn instead of the network thumbnail, so imageUrl is never loaded there.
                    Image(
                        painter = painterResource(R.drawable.img_default_prd),
                        contentDescription = item.imageContentDescription,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp)),
                    )
                } else {
                    // sellerText is passed as an empty string when absent, while the top, bottom
                    // and badge texts go through as they are. The 128dp style width matches the
                    // width set on the Column.
                    GDSThumbnail(
                        topText = item.thumbnailTopText,
                        bottomText = item.thumbnailBottomText,
                        badgeText = item.thumbnailBadgeText,
                        sellerText = item.thumbnailSellerText.orEmpty(),
                        imageUrl = imageUrl,
                        params = ThumbnailParams.ThumbnailStyle(128.dp),
                    )
                }
            }

            // 장바구니 담기 버튼
            if (item.showCartButton == true) {
                // The icon has no content description, and clearAndSetSemantics drops it from the
                // accessibility tree, so screen readers reach the cart only through the card's
                // custom action. Padding comes before size, so the 32dp icon sits 8dp in from the
                // bottom and end edges. Clickable comes after size, so only that 32dp square takes
                // taps, and the inner clickable handles them instead of the card's onClick.
                Image(
                    painter = painterResource(R.drawable.ic_compose_info_group_cart),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(8.dp)
                            .size(32.dp)
                            .align(Alignment.BottomEnd)
                            .clearAndSetSemantics {
                                // 뷰에서 접근성 레이블, 롤, 콘텐츠 설명을 비활성화
                            }.clickable {
                                // With onClickCart null and showCartButton true, the icon is still
                                // drawn and still takes the tap, but nothing is invoked.
                                onClickCart?.invoke(item)
                            },
                )
            }
        }

        // Fixed 8dp gap between the image box and the text rows below it.
        Spacer(modifier = Modifier.size(8.dp))

        // Shared 4dp start inset, so the label row, name, price and card-promotion rows line up
        // with one another.
        val textInfoCommonStartPadding = 4.dp

        // 배지 이미지, 라벨, 브랜드 정보 중 하나라도 있을 때만 라벨 영역 노출
        val hasInfo =
            item.badgeImageUrl.isNotNullOrEmpty() || item.labelTexts != null || item.brandTexts.isSizeGreaterThan(
                0,
            ) || item.brandName.isNotNullOrEmpty()
        // Only null is checked for labelTexts, so an empty label list still opens the area. A
        // non-empty brandName also opens it, although the row below draws brandTexts, not
        // brandName. Example: the second preview has no badge or label but does have brandTexts,
        // so hasInfo is true and the row shows the brand alone.
        if (hasInfo) {
            // LabelState is built from PaddingValues with only a 2dp bottom value, and the Row
            // below is its content.
            GDSLabel(
                Label.LabelState(
                    PaddingValues(0.dp, 0.dp, 0.dp, 2.dp)
                ) {
                    // Children are centered vertically, so a badge image whose height differs from
                    // the text height still lines up with the label and brand text.
                    Row(
                        modifier =
                            Modifier
                                .padding(start = textInfoCommonStartPadding)
                                .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // 아이템 이미지 배지 (이미지 url)
                        item.badgeImageUrl?.let {
                            // A non-null but empty URL is skipped. This is the same test
                            // isNotNullOrEmpty applies in hasInfo and in the dot check, so an
                            // empty string never takes up badge space.
                            if (it.isNotEmpty()) {
                                // Width and height come from the item, for example 56dp by 16dp in
                                // the fourth preview. Crop fills that box and cuts off whatever
                                // overflows. The image is decorative, so it has no content
                                // description.
                                AsyncImage(
                                    model = it,
                                    contentDescription = null,
                                    modifier =
                                        Modifier.size(
                                            width = item.badgeImageWidth,
                                            height = item.badgeImageHeight,
                                        ),
                                    contentScale = ContentScale.Crop,
                                )
                            }
                        }

                        // The label text sets no maxLines, unlike the brand text, so a long label
                        // is not limited to one line.
                        item.labelTexts?.let {
                            Text(
                                text = it.toAnnotatedString(),
                            )
                        }

                        // brandTexts is drawn whenever it is non-null, even as an empty list,
                        // whereas hasInfo tests it with isSizeGreaterThan(0).
                        item.brandTexts?.let {
                            // 앞에 배지 이미지나 라벨이 있으면 구분점 노출
                            if (item.badgeImageUrl.isNotNullOrEmpty() || item.labelTexts != null) {
                                // The dot is a 2dp circle with 2dp padding on each side, so it
                                // takes 6dp of row width. It shows only when a badge or label is
                                // already to its left: the fourth preview (badge, no label) draws
                                // it, and the second (brand only) does not.
                                Box(
                                    Modifier
                                        .padding(horizontal = 2.dp)
                                        .size(2.dp)
                                        .background(AppTheme.primary, CircleShape)
                                )
                            }
                            // As the last Row child, the brand text gets whatever width the badge,
                            // label and dot leave, and it is cut to one line with an ellipsis.
                            Text(
                                text = it.toAnnotatedString(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
            )
        }

        // 상품명 (최대 2줄)
        Text(
            text = item.itemName?.toPlainText().orEmpty(),
            modifier = Modifier.padding(start = textInfoCommonStartPadding),
            color = AppTheme.textSecondary,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                lineHeight = 18.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None,
                ),
            ),
        )

        // 가격 정보 (쿠폰가, 쿠폰 할인율, 가격, 액션 텍스트)
        item.priceWithCouponData?.let {
            // The price block gets a 4dp top gap plus the shared start inset and fills the card
            // width. The whole section is skipped when priceWithCouponData is null.
            PriceWithCouponInfoCompose(
                it,
                Modifier.padding(start = textInfoCommonStartPadding, top = 4.dp).wrapContentHeight().fillMaxWidth(),
            )
        }

        // 카드 프로모션 정보
        item.cardInfoData?.let {
            // Card-promotion info uses the same 4dp top gap and inset. CardInfoCompose takes the
            // modifier first and the data second, the reverse of the price call above.
            CardInfoCompose(
                Modifier.padding(start = textInfoCommonStartPadding, top = 4.dp),
                it,
            )
        }

        // 광고 정보
        item.adInfo?.let {
            // The ad tag is the only row aligned to the end of the card, with a 4dp end inset
            // instead of the shared start inset. Of the previews, only the first sets adInfo.
            AdTagWithPopup(
                it,
                Modifier
                    .align(Alignment.End)
                    .padding(top = 4.dp, end = 4.dp),
            )
        }
    }
}

/**
 * Each preview renders at widthDp 104 on a white background. Inspection mode is on in previews, so
 * imageUrl only has to be non-null for the bundled drawable to appear. This first preview turns on
 * every label part (badge, label and brand, so the dot shows), the cart button and ad info.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true, widthDp = 104)
@Composable
fun ItemCardToSmall3XPreview() {
    // tagImageUrl, starPoint, reviewCount, buyCount and buyCountColor are set here, but
    // ItemCardForGroupingItem reads none of them directly. onClickCart is left at its null
    // default, so the cart icon is drawn while no custom accessibility action is added.
    ItemCardForGroupingItem(
        item = GroupingItem(
            "123456",
            "",
            "",
            imageUrl = "https://images.example/3543517046/still/280?ver=1732675197",
            tagImageUrl = "http://static-dev.example/mobile/single/kr/promotion/bigs/tag/tag.png",
            itemName = "에이서 프레데터 헬리오스 네오 16 PHN16-72-9529 게이밍 노트북 (i9 14900HX 32GB RTX4060 WQXGA 240Hz)",
            badgeImageUrl = "https://static.example/mobile/single/kr/snowwhite/component/icon_itemcard_official.png",
            labelTexts = listOf(
                DisplayText("공식", 12, "#0231A6", false, DisplayText.FontType.System)
            ),
            brandName = "삼성전자",
            brandTexts = listOf(
                DisplayText("삼성전자", 12, "#0231A6", false, DisplayText.FontType.System)
            ),
            showCartButton = true,
            starPoint = "4.8",
            reviewCount = "(300)",
            buyCount = "구매 350+",
            buyCountColor = "#00C400",
            adInfo = AdInfo("광고"),
            priceWithCouponData = object : PriceWithCouponData {
                // The anonymous object supplies values through getters, so every read builds a
                // fresh list. Members not overridden fall back to the interface's own defaults.
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL

                override val imageUrl: String?
                    get() = "https://picsum.photos/500/500"

                override val itemPrice: List<DisplayText>?
                    get() = "399,000".priceToWonDisplayText(12, 12, "#424242")

                // priceText and imageUrl are set only in the first two previews; the later ones
                // leave both to the interface defaults.
                override val priceText: List<DisplayText>?
                    get() = listOf(
                        DisplayText("쿠폰적용가", 10, "#DA120D", false, DisplayText.FontType.RalmelixSans)
                    )

                override val discountRate: List<DisplayText>?
                    get() = listOf(
                        "17%".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans)
                    )

                // All seven CharSequence members return null here and in every other preview, so
                // only the DisplayText lists carry content.
                override val bottomSubPriceInfoChar: CharSequence?
                    get() = null

                override val discountRateChar: CharSequence?
                    get() = null

                override val discountTextChar: CharSequence?
                    get() = null

                override val itemPriceChar: CharSequence?
                    get() = null

                override val originPriceChar: CharSequence?
                    get() = null

                override val priceTextChar: CharSequence?
                    get() = null

                override val subPriceInfoChar: CharSequence?
                    get() = null
            },
        ),
        onClick = { _, _, _ -> },
    )
}

/**
 * Second preview: no badge and no label, only brandTexts. hasInfo is true through the brand, the
 * dot is not drawn, and without adInfo there is no ad tag.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true, widthDp = 104)
@Composable
fun ItemCardToSmall3XPreview2() {
    ItemCardForGroupingItem(
        item = GroupingItem(
            "123456",
            "",
            "",
            imageUrl = "https://images.example/2469911941/still/280?ver=1732674148",
            tagImageUrl = "http://static-dev.example/mobile/single/kr/promotion/bigs/tag/tag.png",
            itemName = "갤럭시북2 NT550XEZ-A58A 최종49만 가성비노트북 인강용 교육용 가정용 저렴한노트북",
            badgeImageUrl = null,
            labelTexts = null,
            brandName = "삼성전자",
            brandTexts = listOf(
                DisplayText("삼성전자", 12, "#0231A6", false, DisplayText.FontType.System)
            ),
            showCartButton = true,
            starPoint = "4.8",
            reviewCount = "(300)",
            buyCount = "구매 350+",
            buyCountColor = "#00C400",
            priceWithCouponData = object : PriceWithCouponData {
                // Same price data shape as the first preview, with itemScaleType SMALL.
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL

                override val imageUrl: String?
                    get() = "https://picsum.photos/500/500"

                override val itemPrice: List<DisplayText>?
                    get() = "399,000".priceToWonDisplayText(12, 12, "#424242")

                override val priceText: List<DisplayText>?
                    get() = listOf(
                        DisplayText("쿠폰적용가", 10, "#DA120D", false, DisplayText.FontType.RalmelixSans)
                    )

                override val discountRate: List<DisplayText>?
                    get() = listOf(
                        "17%".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans)
                    )

                override val bottomSubPriceInfoChar: CharSequence?
                    get() = null

                override val discountRateChar: CharSequence?
                    get() = null

                override val discountTextChar: CharSequence?
                    get() = null

                override val itemPriceChar: CharSequence?
                    get() = null

                override val originPriceChar: CharSequence?
                    get() = null

                override val priceTextChar: CharSequence?
                    get() = null

                override val subPriceInfoChar: CharSequence?
                    get() = null
            },
        ),
        onClick = { _, _, _ -> },
    )
}

/**
 * Third preview: a badge image and a label, but brandName and brandTexts are null, so the label
 * row ends after the label with no dot or brand text.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true, widthDp = 104)
@Composable
fun ItemCardToSmall3XPreview3() {
    ItemCardForGroupingItem(
        item = GroupingItem(
            "123456",
            "",
            "",
            imageUrl = "https://images.example/2469911941/still/280?ver=1732674148",
            tagImageUrl = "http://static-dev.example/mobile/single/kr/promotion/bigs/tag/tag.png",
            itemName = "갤럭시북2 NT550XEZ-A58A 최종49만 가성비노트북 인강용 교육용 가정용 저렴한노트북",
            badgeImageUrl = "https://static.example/mobile/single/kr/snowwhite/component/icon_itemcard_syrotro.png",
            labelTexts = listOf(
                DisplayText("홈쇼핑", 12, "#0231A6", false, DisplayText.FontType.System)
            ),
            brandName = null,
            brandTexts = null,
            showCartButton = true,
            starPoint = "4.8",
            reviewCount = "(300)",
            buyCount = "구매 350+",
            buyCountColor = "#00C400",
            priceWithCouponData = object : PriceWithCouponData {
                // This price data sets only the scale type, price and discount rate; everything
                // else is either null or left to the interface defaults.
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL

                override val itemPrice: List<DisplayText>?
                    get() = "1,399,000".priceToWonDisplayText(12, 12, "#424242")

                override val discountRate: List<DisplayText>?
                    get() = listOf(
                        "7%".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans)
                    )

                override val bottomSubPriceInfoChar: CharSequence?
                    get() = null

                override val discountRateChar: CharSequence?
                    get() = null

                override val discountTextChar: CharSequence?
                    get() = null

                override val itemPriceChar: CharSequence?
                    get() = null

                override val originPriceChar: CharSequence?
                    get() = null

                override val priceTextChar: CharSequence?
                    get() = null

                override val subPriceInfoChar: CharSequence?
                    get() = null
            },
        ),
        onClick = { _, _, _ -> },
    )
}

/**
 * Fourth preview: the badge size is overridden to 56dp by 16dp, which the AsyncImage uses
 * directly. There is no label, and the dot before the brand is still drawn because the badge URL
 * is non-empty.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true, widthDp = 104)
@Composable
fun ItemCardToSmall3XPreview4() {
    ItemCardForGroupingItem(
        item = GroupingItem(
            "123456",
            "",
            "",
            imageUrl = "https://images.example/2469911941/still/280?ver=1732674148",
            tagImageUrl = "http://static-dev.example/mobile/single/kr/promotion/bigs/tag/tag.png",
            itemName = "갤럭시북2 NT550XEZ-A58A 최종49만 가성비노트북 인강용 교육용 가정용 저렴한노트북",
            badgeImageUrl = "https://static.example/mobile/single/kr/snowwhite/component/icon_itemcard_fashion.png",
            badgeImageWidth = 56.dp,
            badgeImageHeight = 16.dp,
            labelTexts = null,
            brandName = "노스페이스",
            brandTexts = listOf(
                DisplayText("노스페이스", 12, "#0231A6", false, DisplayText.FontType.System)
            ),
            showCartButton = true,
            starPoint = "4.8",
            reviewCount = "(300)",
            buyCount = "구매 350+",
            buyCountColor = "#00C400",
            priceWithCouponData = object : PriceWithCouponData {
                // Only this preview sets bottomSubPriceInfo and subPriceInfo, so it is the one
                // that passes those price fields to the price block.
                override val bottomSubPriceInfo: List<DisplayText>?
                    get() = listOf(
                        "의무약정기간 72개월".toDisplayText(10, "#616161", fontType = DisplayText.FontType.RalmelixSans)
                    )

                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL

                override val itemPrice: List<DisplayText>?
                    get() = "1,399,000".priceToWonDisplayText(12, 12, "#424242")

                override val discountRate: List<DisplayText>?
                    get() = listOf(
                        "17%".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans)
                    )

                override val subPriceInfo: List<DisplayText>?
                    get() = listOf(
                        "월".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans)
                    )

                override val bottomSubPriceInfoChar: CharSequence?
                    get() = null

                override val discountRateChar: CharSequence?
                    get() = null

                override val discountTextChar: CharSequence?
                    get() = null

                override val itemPriceChar: CharSequence?
                    get() = null

                override val originPriceChar: CharSequence?
                    get() = null

                override val priceTextChar: CharSequence?
                    get() = null

                override val subPriceInfoChar: CharSequence?
                    get() = null
            },
        ),
        onClick = { _, _, _ -> },
    )
}

/**
 * Fifth preview: the same label setup as the first, but starPoint, reviewCount, buyCount and
 * buyCountColor are null and there is no adInfo. This composable does not read those four fields
 * directly, so nothing it draws depends on them.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true, widthDp = 104)
@Composable
fun ItemCardToSmall3XPreview5() {
    ItemCardForGroupingItem(
        item = GroupingItem(
            "123456",
            "",
            "",
            imageUrl = "https://images.example/2469911941/still/280?ver=1732674148",
            tagImageUrl = "http://static-dev.example/mobile/single/kr/promotion/bigs/tag/tag.png",
            itemName = "갤럭시북2 NT550XEZ-A58A 최종49만 가성비노트북 인강용 교육용 가정용 저렴한노트북",
            badgeImageUrl = "https://static.example/mobile/single/kr/snowwhite/component/icon_itemcard_official.png",
            labelTexts = listOf(
                DisplayText("공식", 12, "#0231A6", false, DisplayText.FontType.System)
            ),
            brandName = "삼성전자",
            brandTexts = listOf(
                DisplayText("삼성전자", 12, "#0231A6", false, DisplayText.FontType.System)
            ),
            showCartButton = true,
            starPoint = null,
            reviewCount = null,
            buyCount = null,
            buyCountColor = null,
            priceWithCouponData = object : PriceWithCouponData {
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL

                override val itemPrice: List<DisplayText>?
                    get() = "1,399,000".priceToWonDisplayText(12, 12, "#424242")

                override val discountRate: List<DisplayText>?
                    get() = listOf(
                        "7%".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans)
                    )

                override val bottomSubPriceInfoChar: CharSequence?
                    get() = null

                override val discountRateChar: CharSequence?
                    get() = null

                override val discountTextChar: CharSequence?
                    get() = null

                override val itemPriceChar: CharSequence?
                    get() = null

                override val originPriceChar: CharSequence?
                    get() = null

                override val priceTextChar: CharSequence?
                    get() = null

                override val subPriceInfoChar: CharSequence?
                    get() = null
            },
        ),
        onClick = { _, _, _ -> },
    )
}

/**
 * Sixth preview: showCartButton is false, so the cart icon is not drawn, and no custom
 * accessibility action is added whatever onClickCart holds.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true, widthDp = 104)
@Composable
fun ItemCardToSmall3XPreview6() {
    ItemCardForGroupingItem(
        item = GroupingItem(
            "123456",
            "",
            "",
            imageUrl = "https://images.example/2469911941/still/280?ver=1732674148",
            tagImageUrl = "http://static-dev.example/mobile/single/kr/promotion/bigs/tag/tag.png",
            itemName = "갤럭시북2 NT550XEZ-A58A 최종49만 가성비노트북 인강용 교육용 가정용 저렴한노트북",
            badgeImageUrl = "https://static.example/mobile/single/kr/snowwhite/component/icon_itemcard_official.png",
            labelTexts = listOf(
                DisplayText("공식", 12, "#0231A6", false, DisplayText.FontType.System)
            ),
            brandName = "삼성전자",
            brandTexts = listOf(
                DisplayText("삼성전자", 12, "#0231A6", false, DisplayText.FontType.System)
            ),
            showCartButton = false,
            starPoint = "4.8",
            reviewCount = "(300)",
            buyCount = "구매 350+",
            buyCountColor = "#00C400",
            priceWithCouponData = object : PriceWithCouponData {
                // Same price fields as the third and fifth previews, differing only in the
                // discount rate value.
                override val itemScaleType: ItemScaleType
                    get() = ItemScaleType.SMALL

                override val itemPrice: List<DisplayText>?
                    get() = "1,399,000".priceToWonDisplayText(12, 12, "#424242")

                override val discountRate: List<DisplayText>?
                    get() = listOf(
                        "77%".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans)
                    )

                override val bottomSubPriceInfoChar: CharSequence?
                    get() = null

                override val discountRateChar: CharSequence?
                    get() = null

                override val discountTextChar: CharSequence?
                    get() = null

                override val itemPriceChar: CharSequence?
                    get() = null

                override val originPriceChar: CharSequence?
                    get() = null

                override val priceTextChar: CharSequence?
                    get() = null

                override val subPriceInfoChar: CharSequence?
                    get() = null
            },
        ),
        onClick = { _, _, _ -> },
    )
}
