/*
 * Renders a product card's price block in Compose from a PriceInfoData. It draws an optional top
 * row with an image, a discount label and a struck-through original price, then a wrapping row of
 * badge, prices, rate, month label and sub info, and an optional single-line note underneath. Each
 * piece is drawn only when its text is non-null and non-empty, so the caller shapes the layout by
 * which fields it fills. A second overload takes PriceWithCouponData, maps it through
 * toComposeData and delegates to the first. Individual texts are hidden from screen readers; when
 * accessibility is on, the main row speaks one combined description instead.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.priceToWonDisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.mage.ui.common.toDisplayText
import com.ebay.kr.mage.ui.common.toPriceAnnotatedString
import dimens.dpToSp
import theme.AppTheme

/**
 * Large preview: month 14, rate 15, item price 16/14 and sub info 12, the biggest of the three
 * size sets below.
 */
@Composable
@Preview(showBackground = true)
fun PriceTextPreviewLarge() {
    // fontSize and lineThrough feed only the discount label; the other sample texts pass their
    // sizes inline, so changing these leaves them as they are.
    val fontSize = 11
    val lineThrough = false
    // fontType is passed to every DisplayText built here except the two priceToWonDisplayText
    // calls.
    val fontType = DisplayText.FontType.RalmelixSans
    // hideUnit = true is set on the discount label and the rate, and scaleLineThrough on the grey
    // crossed-out price.
    PriceWithCouponCompose(
        PriceInfoData(
            discountText = DisplayText(
                text = "쿠폰적용가",
                fontSize = fontSize,
                color = "#DA120D",
                lineThrough = lineThrough,
                fontType = fontType
            ).toAnnotatedString(hideUnit = true),
            priceText = "9,999,999".priceToWonDisplayText(11, 11, "#9E9E9E")
                .toPriceAnnotatedString(scaleLineThrough = true),
            badgeText = "렌탈",
            monthText =
            "월".toDisplayText(14, "#DA120D", fontType = fontType).toAnnotatedString(),
            discountRate = "17%".toDisplayText(15, "#DA120D", fontType = fontType)
                .toAnnotatedString(hideUnit = true),
            itemPrice = "9,999,999".priceToWonDisplayText(16, 14, "#424242").toPriceAnnotatedString(),
            subPriceInfo = "의무약정기간 72개월".toDisplayText(12, "#616161", fontType = fontType)
                .toAnnotatedString()
        )
    )
}

/**
 * Medium preview: month, rate, item price and sub info are each two below Large (12, 13, 14/12,
 * 10), while the discount label and crossed-out price stay the same.
 */
@Composable
@Preview(showBackground = true)
fun PriceTextPreviewMedium() {
    val fontSize = 11
    val lineThrough = false
    val fontType = DisplayText.FontType.RalmelixSans
    PriceWithCouponCompose(
        PriceInfoData(
            discountText = DisplayText(
                text = "쿠폰적용가",
                fontSize = fontSize,
                color = "#DA120D",
                lineThrough = lineThrough,
                fontType = fontType
            ).toAnnotatedString(hideUnit = true),
            priceText = "9,999,999".priceToWonDisplayText(11, 11, "#9E9E9E")
                .toPriceAnnotatedString(scaleLineThrough = true),
            badgeText = "렌탈",
            monthText =
            "월".toDisplayText(12, "#DA120D", fontType = fontType).toAnnotatedString(),
            discountRate = "17%".toDisplayText(13, "#DA120D", fontType = fontType)
                .toAnnotatedString(hideUnit = true),
            itemPrice = "9,999,999".priceToWonDisplayText(14, 12, "#424242").toPriceAnnotatedString(),
            subPriceInfo = "의무약정기간 72개월".toDisplayText(10, "#616161", fontType = fontType)
                .toAnnotatedString()
        )
    )
}

/**
 * Small preview: the discount label and crossed-out price drop to 10, and month, rate and item
 * price all use 12, so the rate no longer outsizes the month label.
 */
@Composable
@Preview(showBackground = true)
fun PriceTextPreviewSmall() {
    val fontSize = 10
    val lineThrough = false
    val fontType = DisplayText.FontType.RalmelixSans
    PriceWithCouponCompose(
        PriceInfoData(
            discountText = DisplayText(
                text = "쿠폰적용가",
                fontSize = fontSize,
                color = "#DA120D",
                lineThrough = lineThrough,
                fontType = fontType
            ).toAnnotatedString(hideUnit = true),
            priceText = "9,999,999".priceToWonDisplayText(10, 10, "#9E9E9E")
                .toPriceAnnotatedString(scaleLineThrough = true),
            badgeText = "렌탈",
            monthText =
            "월".toDisplayText(12, "#DA120D", fontType = fontType).toAnnotatedString(),
            discountRate = "17%".toDisplayText(12, "#DA120D", fontType = fontType)
                .toAnnotatedString(hideUnit = true),
            itemPrice = "9,999,999".priceToWonDisplayText(12, 12, "#424242").toPriceAnnotatedString(),
            subPriceInfo = "의무약정기간 72개월".toDisplayText(10, "#616161", fontType = fontType)
                .toAnnotatedString()
        )
    )
}

/**
 * Lays out the price block top to bottom; the modifier goes only on the outer Column while every
 * row builds its own Modifier, so callers size or pad the whole block, not single rows.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PriceWithCouponCompose(
    priceInfoDataClass: PriceInfoData,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // showDiscountRow is read from PriceInfoData, not computed here; when false, the image,
        // discount label and original price are not drawn even if their fields hold text.
        if (priceInfoDataClass.showDiscountRow) {
            // Items use alignByBaseline so texts of different sizes share one baseline; the 1dp
            // bottom padding separates this row from the main price row.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 1.dp),
            ) {
                // showImage gates the image and the discount label together, so the discount label
                // appears only when showImage is true.
                if (priceInfoDataClass.showImage) {
                    Row(
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(end = 2.dp)
                            .align(Alignment.CenterVertically),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Height comes from imageHeight in dp and no width is set, so AsyncImage
                        // sizes the width itself; contentDescription is null, so the image is not
                        // announced.
                        if (!priceInfoDataClass.imageUrl.isNullOrEmpty()) {
                            AsyncImage(
                                model = priceInfoDataClass.imageUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .height(priceInfoDataClass.imageHeight.dp)
                                    .padding(end = 2.dp),
                            )
                        }

                        // The 14dp minimum height with centred content keeps the label at least
                        // 14dp tall and centres its text in that height.
                        if (!priceInfoDataClass.discountText.isNullOrEmpty()) {
                            Text(
                                text = priceInfoDataClass.discountText,
                                modifier = Modifier
                                    .alignByBaseline()
                                    .defaultMinSize(minHeight = 14.dp)
                                    .wrapContentHeight(Alignment.CenterVertically)
                                    .clearAndSetSemantics { }, // 시각장애인을 위해 스크린리더 무시(a11y)
                            )
                        }
                    }
                }

                if (!priceInfoDataClass.originPrice.isNullOrEmpty()) {
                    // The strike-through is applied here by style, so originPrice needs no
                    // decoration of its own.
                    val textStyle = TextStyle(textDecoration = TextDecoration.LineThrough)
                    Text(
                        text = priceInfoDataClass.originPrice,
                        style = textStyle,
                        modifier = Modifier
                            .alignByBaseline()
                            .defaultMinSize(minHeight = 14.dp)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .clearAndSetSemantics { },
                    )
                }
            }
        }

        // The accessibility check runs on each composition through the current Context, and its
        // result picks the modifier the main row gets.
        val context = LocalContext.current
        // When enabled, clearAndSetSemantics on the row replaces all child semantics with one
        // contentDescription from descriptionValue.toString(), so the price is read as a single
        // item; otherwise the row adds nothing and its children stay silent because each clears
        // its own semantics.
        val accessibilityModifier = if (context.isAccessibilityEnabled()) {
            Modifier.clearAndSetSemantics { contentDescription = priceInfoDataClass.descriptionValue.toString() } // 시각장애인을 위해 스크린리더 무시하지마. a11y
        } else {
            Modifier
        }
        // Items flow left to right and wrap when the card is too narrow: badge, price text,
        // discount rate, item price, sub info. An item with a null or empty value takes no space.
        // The month label of a monthly price sits between the discount rate and the item price.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .then(accessibilityModifier),
        ) {
            if (!priceInfoDataClass.badgeText.isNullOrEmpty()) {
                // Badge text size is fixed at 12 passed through dpToSp, independent of any
                // DisplayText size in the data.
                val textSize = dpToSp(12)

                // Modifier order matters: the first padding(end = 4dp) lies outside the background
                // and border and acts as the gap to the next item, while the last padding lies
                // inside the rounded box, giving the text 4dp on each side, 1dp above and 2dp
                // below.
                Text(
                    text = priceInfoDataClass.badgeText,
                    color = AppTheme.badgeColor(),
                    fontSize = textSize,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .background(AppTheme.badgeBackgroundColor(), shape = RoundedCornerShape(4.dp))
                        .border(0.8.dp, color = AppTheme.badgeColor(), RoundedCornerShape(4.dp))
                        .padding(start = 4.dp, end = 4.dp, top = 1.dp, bottom = 2.dp)
                        .alignByBaseline()
                        .clearAndSetSemantics { }, // 시각장애인을 위해 스크린리더 무시(a11y)
                )
            }
            if (!priceInfoDataClass.priceText.isNullOrEmpty()) {
                // The 2dp end gap keeps the grey price from touching the discount rate that
                // follows it.
                Text(
                    text = priceInfoDataClass.priceText,
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .alignByBaseline()
                        .clearAndSetSemantics { }, // 시각장애인을 위해 스크린리더 무시(a11y)
                )
            }
            // The only item with a configurable end gap: spacing from the data, in dp, separates
            // the rate from whatever follows, the month label or the item price.
            if (!priceInfoDataClass.discountRate.isNullOrEmpty()) {
                Text(
                    text = priceInfoDataClass.discountRate,
                    modifier = Modifier
                        .padding(end = priceInfoDataClass.spacing.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .alignByBaseline()
                        .clearAndSetSemantics { }, // 시각장애인을 위해 스크린리더 무시(a11y)
                )
            }
            if (!priceInfoDataClass.monthText.isNullOrEmpty()) {
                // Drawn after the rate and before the item price, so a 2dp gap joins the month
                // label to the amount it qualifies.
                Text(
                    text = priceInfoDataClass.monthText,
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .alignByBaseline()
                        .clearAndSetSemantics { }, // 시각장애인을 위해 스크린리더 무시(a11y)
                )
            }
            // The 4dp end gap matches the badge's and separates the item price from the sub info.
            if (!priceInfoDataClass.itemPrice.isNullOrEmpty()) {
                Text(
                    text = priceInfoDataClass.itemPrice,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .alignByBaseline()
                        .clearAndSetSemantics { }, // 시각장애인을 위해 스크린리더 무시(a11y)
                )
            }
            // Kept to one line with an ellipsis, so long sub info is cut rather than wrapped
            // inside itself; the FlowRow can still move it whole onto a new line.
            if (!priceInfoDataClass.subPriceInfo.isNullOrEmpty()) {
                Text(
                    text = priceInfoDataClass.subPriceInfo,
                    modifier = Modifier
                        .defaultMinSize(minHeight = 14.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .alignByBaseline()
                        .clearAndSetSemantics { }, // 시각장애인을 위해 스크린리더 무시(a11y)
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // Sits below both rows, outside the FlowRow, so it always starts on its own line; it has
        // no baseline alignment and is hidden from screen readers even when accessibility is on,
        // because it lies outside the row that carries the combined description.
        if (!priceInfoDataClass.bottomSubPriceInfo.isNullOrEmpty()) {
            Text(
                text = priceInfoDataClass.bottomSubPriceInfo,
                modifier = Modifier
                    .defaultMinSize(minHeight = 14.dp)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .clearAndSetSemantics { }, // 시각장애인을 위해 스크린리더 무시(a11y)
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Overload for callers holding PriceWithCouponData; it converts on every recomposition, since the
 * result is not remembered, and forwards the modifier unchanged.
 */
@Composable
fun PriceWithCouponCompose(
    priceWithCouponInfo: PriceWithCouponData,
    modifier: Modifier = Modifier
) {
    PriceWithCouponCompose(priceWithCouponInfo.toComposeData(), modifier)
}

@Composable
fun PriceWithCouponData.toComposeData(): PriceInfoData {
    val displayData = this

    // showDiscountRow, showImage and descriptionValue are not set here, so whatever PriceInfoData
    // does for them decides whether the top row shows and what the screen reader says.
    return PriceInfoData(
        imageUrl = displayData.imageUrl,
        originPrice = displayData.originPrice,
        discountText = displayData.discountText(),
        priceText = displayData.priceText(),
        badgeText = displayData.badgeText,
        monthText = displayData.monthText(),
        discountRate = displayData.discountRate(),
        itemPrice = displayData.itemPrice(),
        subPriceInfo = displayData.subPriceInfo(),
        bottomSubPriceInfo = displayData.bottomSubPriceInfo(),
        imageHeight = displayData.imageHeight,
        note = displayData.note,
        spacing = displayData.spacing,
    )
}
