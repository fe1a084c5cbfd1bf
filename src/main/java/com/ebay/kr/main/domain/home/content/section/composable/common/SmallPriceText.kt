/*
 * Renders a compact product price block as a Compose column with up to three parts. The first is a
 * top row holding an optional image plus either top-prefix texts or a struck-through original
 * price. The second is a price row holding a prefix, a discount rate and the main price with its
 * unit, and the third is an optional one-line bottom caption. Each part prefers the styled
 * DisplayText fields of CardInfoData and falls back to plain string fields, which are styled here
 * with AppTheme colors and fixed sizes. The price row body is one local composable placed in
 * either a Row or a FlowRow according to isUseFlowLayout, and parseHexColor turns hex strings from
 * the data into Compose colors.
 */
package com.ebay.kr.main.domain.home.content.section.composable.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.joinToAnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ralmelix.gds.compose.arch.ServiceLocator
import theme.AppTheme
import theme.GDSTypography
import color.ColorHelper
import design.GdsDimens

/**
 * Exercises the all-DisplayText path: pricePrefixText, discountRateText, mainPriceTexts and
 * priceUnitText fill the price row, so none of the plain-string fallbacks in the price row run.
 */
@Preview(showBackground = true)
@Composable
fun PriceTextStyledPreview0() {
    val sampleData = object : CardInfoData {
        override val strikeThroughPriceUnitText
            get() = DisplayText("원", 11, "#9E9E9E", false, DisplayText.FontType.System)
        // The first entry's size, 14, becomes mainPriceDefaultSize, so the discount text gets 2.dp
        // end padding instead of 1.dp.
        override val mainPriceTexts
            get() = listOf(
                DisplayText("1,399,000", 14, "#424242", true, DisplayText.FontType.RalmelixSans)
            )

        // Drawn in the top row, followed by strikeThroughPriceUnitText, only when topPrefixTexts
        // is null; the line-through comes from the Text style, not from this DisplayText.
        override val strikeThroughPriceText
            get() = DisplayText("1,512,430", 11, "#9E9E9E", false, DisplayText.FontType.RalmelixSans)
        // Takes precedence over pricePrefixString, so the prefix uses this DisplayText's own size,
        // color and weight instead of the fixed 12.sp theme styling.
        override val pricePrefixText
            get() = DisplayText("월", 12, "#424242", false, DisplayText.FontType.System)

        override val discountRateText
            get() = DisplayText("7%", 13, "#DA120D", false, DisplayText.FontType.RalmelixSans)
        // Appended right after mainPriceTexts inside the same AnnotatedString, so amount and unit
        // wrap and baseline-align as one Text.
        override val priceUnitText
            get() = DisplayText("원", 12, "#424242", true, DisplayText.FontType.System)
    }

    SmallPriceText(
        data = sampleData
    )
}

/**
 * 가격 텍스트 구성 요소
 *
 * 이 Composable은 상품의 가격 정보를 표시하며 다음을 포함합니다:
 * - 상단 접두 이미지와 접두 텍스트
 * - 취소선 가격
 * - 할인율
 * - 가격과 단위
 * - 하단 고정 문구
 *
 * 가격 영역은 Row 또는 [FlowRow]로 표시하여
 * 작은 화면에서의 텍스트 래핑을 처리합니다.
 *
 * @param data 가격 데이터 정보를 포함하는 [CardInfoData] 객체.
 * @param modifier 스타일 지정을 위한 수정자 객체.
 * @param isUseFlowLayout true이면 가격 영역에 [FlowRow]를 사용한다. 기본값은 화면 너비가 320dp 이하인지 여부.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SmallPriceText(
    data: CardInfoData,
    modifier: Modifier = Modifier,
    isUseFlowLayout: Boolean = LocalConfiguration.current.screenWidthDp <= 320
) {
    // Fetched through the ServiceLocator on each composition and used only by the plain-string
    // fallback spans (numeric discount rate, mainPriceTitle, strikeThroughPrice); DisplayText
    // conversions carry their own font type.
    val ralmelixSansFontFamily =
        ServiceLocator.get().create(GDSTypography::class.java).ralmelixSans()
    val mainPrice = data.mainPriceTexts
    // Size of the first main price entry, or 12 when mainPriceTexts is null; its only use is the
    // discount text's end padding, where 14 gives 2.dp and 12 or less gives 1.dp.
    val mainPriceDefaultSize = mainPrice?.get(0)?.size ?: 12

    // Declared as a RowScope extension so the same children can be emitted inside a Row or a
    // FlowRow, whose scope is also a RowScope, and so alignByBaseline is available; children come
    // out in the order prefix, discount rate, price.
    @Composable
    fun RowScope.RowContent() {
        // 가격 앞 접두 텍스트
        val pricePrefixText = data.pricePrefixText
        // The styled prefix wins; pricePrefixString is consulted only when pricePrefixText is
        // null, and a null or empty string draws nothing.
        if (pricePrefixText != null) {
            // Not baseline-aligned, so the prefix follows the container's vertical alignment while
            // the discount and price share a baseline with each other.
            Text(
                text = pricePrefixText.toAnnotatedString(),
                modifier = Modifier.padding(end = 1.dp),
                maxLines = 1,
                style = TextStyle(
                    lineHeight = 16.sp,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                )
            )
        } else {
            val pricePrefixString = data.pricePrefixString
            if (!pricePrefixString.isNullOrEmpty()) {
                // The fallback prefix uses the theme main-price color at 12.sp; the 16.sp line
                // height with centered, untrimmed line-height style matches the price Text so both
                // occupy the same line box.
                Text(
                    text = pricePrefixString,
                    color = AppTheme.mainPriceColor,
                    modifier = Modifier.padding(end = 1.dp),
                    fontSize = 12.sp,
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
        // 할인율
        val discountRateText = data.discountRateText
        // discountRateText takes precedence; when it is null the numeric discountRate is shown
        // only if it is above zero, so null or 0 hides the discount slot entirely.
        if (discountRateText != null) {
            Text(
                text = discountRateText.toAnnotatedString(),
                modifier = Modifier
                    .alignByBaseline()
                    .padding(end = if (mainPriceDefaultSize > 12) 2.dp else 1.dp)
            )
        } else {
            val discountRate = data.discountRate
            if (discountRate != null && discountRate > 0L) {
                val discountRateColor = data.discountRateColor
                // The rate is passed as the format argument of the discount_rate string resource;
                // a rate of 5 formats that resource with 5.
                Text(
                    text = stringResource(id = R.string.discount_rate, discountRate),
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(end = 1.dp),
                    color = (if (!discountRateColor.isNullOrEmpty()) {
                        runCatching { parseHexColor(discountRateColor) }.getOrNull()
                    } else {
                        null
                    }) ?: AppTheme.discountColor,
                    fontSize = 12.sp,
                    fontFamily = ralmelixSansFontFamily
                )
            }
        }

        // 가격
        val mainPriceColor = data.mainPriceColor
        // A null or empty mainPriceColor selects AppTheme.mainPriceColor; this color reaches only
        // the fallback amount and unit spans built below.
        val priceColor = if (!mainPriceColor.isNullOrEmpty()) {
            parseHexColor(mainPriceColor)
        } else {
            AppTheme.mainPriceColor
        }
        // priceColor and the RalmelixSans family apply only to the fallback spans built from
        // mainPriceTitle and defaultItemPriceUnit. mainPriceTexts and priceUnitText are appended
        // exactly as they convert.
        val priceText = buildAnnotatedString {
            val mainPriceTexts = data.mainPriceTexts
            // When non-null, mainPriceTexts replaces mainPriceTitle entirely even if both are set;
            // joinToAnnotatedString merges the entries in list order.
            if (mainPriceTexts != null) {
                append(mainPriceTexts.joinToAnnotatedString())
            } else {
                // 가격 텍스트가 없으면 기본 가격 문자열 표시
                val prices = data.mainPriceTitle
                // A null or empty mainPriceTitle adds nothing, leaving only the unit, if any, in
                // the price Text.
                if (!prices.isNullOrEmpty()) {
                    append(
                        AnnotatedString(
                            text = prices,
                            spanStyle = SpanStyle(
                                color = priceColor,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = ralmelixSansFontFamily
                            )
                        )
                    )
                }
            }
            val priceUnit = data.priceUnitText
            // The unit source is chosen independently of the amount source: priceUnitText wins
            // over defaultItemPriceUnit whichever branch produced the amount.
            if (priceUnit != null) {
                append(priceUnit.toAnnotatedString())
            } else {
                val suffix = data.defaultItemPriceUnit
                if (!suffix.isNullOrEmpty()) {
                    // The fallback unit matches the amount's color, bold weight and 12.sp size but
                    // keeps the default font family rather than the fetched one.
                    append(
                        AnnotatedString(
                            text = suffix,
                            spanStyle = SpanStyle(
                                color = priceColor,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    )
                }
            }
        }
        // One Text holds amount and unit, capped at two lines and baseline-aligned with the
        // discount text, so a long price wraps inside this Text rather than splitting across flow
        // items.
        Text(
            text = priceText,
            modifier = Modifier
                .alignByBaseline(),
            style = TextStyle(
                lineHeight = 16.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            ),
            maxLines = 2
        )
    }

    // Column order is fixed as top row, price row, bottom caption; the top Row is emitted even
    // when none of its branches draws anything.
    Column(modifier = modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 상단 접두 이미지
            val topPrefixImageUrl = data.topPrefixImageUrl
            // The image appears whenever the URL is non-null, regardless of which top text branch
            // runs, stretched by FillBounds into a fixed dp box.
            if (topPrefixImageUrl != null) {
                AsyncImage(
                    model = topPrefixImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(25.7.dp, 12.dp),
                    contentScale = ContentScale.FillBounds,
                )
            }
            // 상단 접두 텍스트, 없으면 취소선 가격을 표시
            val prefixes = data.topPrefixTexts
            // Three-way fallback for the top text: topPrefixTexts, else strikeThroughPriceText
            // with its optional unit, else the plain strikeThroughPrice string; at most one of
            // them is drawn.
            if (prefixes != null) {
                Text(
                    text = prefixes.joinToAnnotatedString(wordBreak = true),
                    maxLines = 1,
                    style = TextStyle(
                        lineHeight = GdsDimens.textSize(14),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    )
                )
            } else {
                // 취소선 가격
                val strikeThroughPriceText = data.strikeThroughPriceText
                if (strikeThroughPriceText != null) {
                    val annotatedString = buildAnnotatedString {
                        // The line-through is applied by the TextStyle below rather than by these
                        // spans, so it covers both price and unit whatever styles the DisplayTexts
                        // carry.
                        append(strikeThroughPriceText.toAnnotatedString(wordBreak = true))
                        val strikeThroughPriceUnitText = data.strikeThroughPriceUnitText
                        if (strikeThroughPriceUnitText != null) {
                            append(strikeThroughPriceUnitText.toAnnotatedString(wordBreak = true))
                        }
                    }
                    Text(
                        text = annotatedString,
                        modifier = Modifier.alignByBaseline(),
                        maxLines = 1,
                        style = TextStyle(
                            lineHeight = GdsDimens.textSize(14),
                            textDecoration = TextDecoration.LineThrough,
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None
                            )
                        )
                    )
                } else {
                    // 가격 앞 취소선 가격
                    val candyPrice = data.strikeThroughPrice
                    // Shown only when non-empty and textually different from mainPriceTitle, for
                    // example "9,500" against "9,500" hides it while "9,000" against "9,500" shows
                    // it; the check is an exact string match, so "9500" and "9,500" count as
                    // different.
                    if (!candyPrice.isNullOrEmpty() && candyPrice != data.mainPriceTitle) {
                        val annotatedString = buildAnnotatedString {
                            val candyPriceColor = data.strikeThroughPriceColor
                            // A null or empty strikeThroughPriceColor selects
                            // AppTheme.strikeColor; the chosen color is shared by the amount span
                            // and the unit span.
                            val candyPriceColorParsed = if (!candyPriceColor.isNullOrEmpty()) {
                                parseHexColor(candyPriceColor)
                            } else {
                                AppTheme.strikeColor
                            }

                            // In this branch the line-through lives in each span rather than in
                            // the TextStyle, and the size comes from GdsDimens.textSize(10).
                            append(
                                AnnotatedString(
                                    text = candyPrice,
                                    spanStyle = SpanStyle(
                                        color = candyPriceColorParsed,
                                        fontSize = GdsDimens.textSize(10),
                                        textDecoration = TextDecoration.LineThrough,
                                        fontFamily = ralmelixSansFontFamily
                                    )
                                )
                            )
                            // 가격 뒤 단위 표시
                            val candyUnit = data.defaultItemPriceUnit
                            // Reuses defaultItemPriceUnit, the same suffix the price row's
                            // fallback appends, so both prices end with the same unit.
                            if (!candyUnit.isNullOrEmpty()) {
                                append(
                                    AnnotatedString(
                                        text = candyUnit,
                                        spanStyle = SpanStyle(
                                            color = candyPriceColorParsed,
                                            fontSize = GdsDimens.textSize(10),
                                            textDecoration = TextDecoration.LineThrough
                                        )
                                    )
                                )
                            }
                        }
                        // softWrap false with maxLines 1 keeps the struck price on one line; no
                        // overflow is set, so excess width is clipped rather than ellipsized.
                        Text(
                            text = annotatedString,
                            softWrap = false,
                            maxLines = 1,
                            style = TextStyle(
                                lineHeight = GdsDimens.textSize(14),
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None
                                )
                            )
                        )
                    }
                }
            }
        }
        // 가격 영역
        if (isUseFlowLayout) {
            FlowRow {
                RowContent()
            }
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                RowContent()
            }
        }
        // 하단 고정 문구
        val bottomFix = data.priceBottomFixString
        // A null or empty caption draws nothing; otherwise it is one 10.sp line in
        // AppTheme.bottomTextColor, ellipsized when too wide.
        if (!bottomFix.isNullOrEmpty()) {
            Text(
                text = bottomFix,
                color = AppTheme.bottomTextColor,
                fontSize = 10.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1, style = TextStyle(
                    lineHeight = 14.sp,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                )
            )
        }
    }
}

/**
 * Wraps the integer from ColorHelper.toColorInt in a Compose Color; whatever that call throws on
 * bad input propagates to the caller, which is why the discount branch wraps it in runCatching.
 */
fun parseHexColor(colorString: String): Color {
    return Color(ColorHelper.toColorInt(colorString))
}

/**
 * mainPriceTexts "9,500원" replaces mainPriceTitle in the price row; with no discountRateText, the
 * numeric rate 5 is shown, colored by parsing "#DA120D"; an empty strikeThroughPrice hides the
 * plain struck price.
 */
@Preview(showBackground = true)
@Composable
fun PriceTextPreview0() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = "월"
        override val mainPriceTitle get() = "9,500"

        override val mainPriceTexts
            get() = listOf(
                DisplayText("9,500원", 12, "#424242", true, DisplayText.FontType.RalmelixSans)
            )

        override val discountRateColor get() = "#DA120D"
        override val discountRate get() = 5L
        override val strikeThroughPrice get() = ""
        override val strikeThroughPriceColor get() = "#DA120D"
        override val mainPriceColor get() = "#00FF00"
    }

    SmallPriceText(data = sampleData)
}

/**
 * Forces flow layout at 50dp; rate 0 and an empty pricePrefixString hide both leading slots, and
 * the empty mainPriceColor sends the fallback price spans to AppTheme.mainPriceColor.
 */
@Preview(showBackground = true, widthDp = 50)
@Composable
fun PriceTextPreview0_1() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = ""
        override val mainPriceTitle get() = "99,999,999"

        override val discountRateColor get() = "#DA120D"
        override val discountRate get() = 0L
        override val strikeThroughPrice get() = ""
        override val strikeThroughPriceColor get() = "#DA120D"
        override val mainPriceColor get() = ""
    }

    SmallPriceText(
        data = sampleData,
        isUseFlowLayout = true
    )
}

/**
 * Adds topPrefixImageUrl to otherwise familiar data; with strikeThroughPrice "" the plain
 * struck-price branch draws nothing, so the image can stand alone in the top row.
 */
@Preview(showBackground = true)
@Composable
fun PriceTextPreview1() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = "월"
        override val mainPriceTitle get() = "9,500"
        override val strikeThroughPrice get() = ""
        override val strikeThroughPriceColor get() = "#DA120D"
        override val topPrefixImageUrl get() = "https://picsum.photos/500/500"
        override val mainPriceTexts
            get() = listOf(
                DisplayText("9,500원", 12, "#424242", true, DisplayText.FontType.RalmelixSans)
            )

        override val discountRateColor get() = "#DA120D"
        override val discountRate get() = 5L
    }

    SmallPriceText(data = sampleData)
}

/**
 * A non-numeric mainPriceTitle with rate 0: the price row shows just that text, and
 * priceBottomFixString fills the caption line below.
 */
@Preview(showBackground = true)
@Composable
fun PriceTextPreview10() {
    val sampleData = object : CardInfoData {
        override val priceBottomFixString get() = "일정 상담후 결정"
        override val mainPriceTitle get() = "상담 후 가격 결정"
        override val discountRate: Long = 0
    }

    SmallPriceText(data = sampleData)
}

/**
 * Minimal data with only mainPriceTitle and a zero rate, showing the price row when almost every
 * optional field is left unset.
 */
@Preview(showBackground = true)
@Composable
fun PriceTextPreview11() {
    val sampleData = object : CardInfoData {
        override val mainPriceTitle: String = "가입상품"
        override val discountRate: Long = 0
    }

    SmallPriceText(data = sampleData)
}

/**
 * Bracketed placeholder strings reveal which field lands in which slot; rate 99 draws the
 * discount, and the image model is given a bracketed string rather than a URL.
 */
@Preview(showBackground = true)
@Composable
fun PriceTextPreview12() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit: String = "[defaultItemPriceUnit]"
        override val pricePrefixString: String = "[pricePrefixString]"
        override val topPrefixImageUrl: String = "[topPrefixImageUrl]"
        override val strikeThroughPrice: String = "[strikeThroughPrice]"
        override val priceBottomFixString: String = "[priceBottomFixString]"
        override val strikeThroughPriceColor: String = "#006666"
        override val mainPriceTitle: String = "[mainPriceTitle]"
        override val discountRate: Long = 99
        override val discountRateColor: String = "#660000"
        override val mainPriceColor: String = "#666600"
    }

    SmallPriceText(data = sampleData)
}

/**
 * strikeThroughPrice equals mainPriceTitle ("9,500"), so the struck price is suppressed and only
 * the image remains in the top row.
 */
@Preview(showBackground = true)
@Composable
fun PriceTextPreview1_2() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = "월"
        override val mainPriceTitle get() = "9,500"

        override val strikeThroughPrice get() = "9,500"
        override val strikeThroughPriceColor get() = "#DA120D"
        override val topPrefixImageUrl get() = "https://picsum.photos/500/500"

        override val discountRateColor get() = "#DA120D"
        override val discountRate get() = 5L
    }

    SmallPriceText(data = sampleData)
}

/**
 * Two mainPriceTexts entries are joined into a single Text, so at 40dp the flow can move the whole
 * price but never separate amount from unit into different flow items.
 */
@Preview(showBackground = true, widthDp = 40)
@Composable
fun PriceTextPreview1_3() {

    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = "월"
        override val mainPriceTitle get() = "9,500"

        override val strikeThroughPrice get() = ""
        override val strikeThroughPriceColor get() = "#DA120D"
        override val topPrefixImageUrl get() = "https://picsum.photos/500/500"
        override val mainPriceTexts
            get() = listOf(
                DisplayText("9,500", 12, "#424242", true, DisplayText.FontType.RalmelixSans),
                DisplayText("원", 12, "#424242", false)
            )

        override val discountRateColor get() = "#DA120D"
        override val discountRate get() = 5L
    }

    SmallPriceText(data = sampleData, isUseFlowLayout = true)
}

/**
 * "9,000" differs from "9,500", so the struck price shows; the discount color "#00F0FF" is parsed
 * and replaces AppTheme.discountColor.
 */
@Preview(showBackground = true)
@Composable
fun PriceTextPreview2() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = ""
        override val mainPriceTitle get() = "9,500"
        override val strikeThroughPrice get() = "9,000"
        override val strikeThroughPriceColor get() = "#DA120D"

        override val discountRateColor get() = "#00F0FF"
        override val discountRate get() = 5L
    }

    SmallPriceText(data = sampleData)
}

/**
 * Rate 0 hides the discount, the struck "9,000" plus unit fills the top row, and the caption
 * appears below the price.
 */
@Preview(showBackground = true)
@Composable
fun PriceTextPreview3() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = "월"
        override val mainPriceTitle get() = "9,500"
        override val strikeThroughPrice get() = "9,000"
        override val strikeThroughPriceColor get() = "#DA120D"
        override val priceBottomFixString get() = "의무약정기간 72개월"

        override val discountRateColor get() = "#DA120D"
        override val discountRate get() = 0L

    }

    SmallPriceText(data = sampleData)
}

@Preview(showBackground = true)
@Composable
fun PriceTextPreview3_2() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = "월"
        override val mainPriceTitle get() = "9,500"
        override val strikeThroughPrice get() = "9,000"
        override val strikeThroughPriceColor get() = "#DA120D"
        override val priceBottomFixString get() = "총 납입회차 72회"

        override val discountRateColor get() = "#DA120D"
        override val discountRate get() = 0L

    }

    SmallPriceText(data = sampleData)
}

/**
 * 50dp with flow layout and a long amount, checking that the single-line caption ellipsizes while
 * the price wraps.
 */
@Preview(showBackground = true, widthDp = 50)
@Composable
fun PriceTextPreview3_3() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = "월"
        override val mainPriceTitle get() = "9,999,999"
        override val strikeThroughPrice get() = "9,000"
        override val strikeThroughPriceColor get() = "#DA120D"
        override val priceBottomFixString get() = "의무사용기간 72개월"

        override val discountRateColor get() = "#DA120D"
        override val discountRate get() = 0L

    }

    SmallPriceText(data = sampleData, isUseFlowLayout = true)
}

/**
 * topPrefixTexts is set, so the struck "9,000" is not drawn even though it differs from
 * mainPriceTitle.
 */
@Preview(showBackground = true)
@Composable
fun PriceTextPreview4() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = "월"
        override val mainPriceTitle get() = "9,500"
        override val strikeThroughPrice get() = "9,000"
        override val strikeThroughPriceColor get() = "#DA120D"
        override val priceBottomFixString get() = "의무약정기간 72개월"

        override val discountRateColor get() = "#DA120D"
        override val discountRate get() = 0L
        override val topPrefixTexts
            get() = listOf(
                DisplayText("쿠폰적용가", 10, "#DA120D", false, DisplayText.FontType.RalmelixSans)
            )

    }

    SmallPriceText(data = sampleData)
}

/**
 * Same data at 80dp, where the single-line top text clips and the caption ellipsizes.
 */
@Preview(showBackground = true, widthDp = 80)
@Composable
fun PriceTextPreview4_1() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = "월"
        override val mainPriceTitle get() = "9,500"
        override val strikeThroughPrice get() = "9,000"
        override val strikeThroughPriceColor get() = "#DA120D"
        override val priceBottomFixString get() = "의무약정기간 72개월"

        override val discountRateColor get() = "#DA120D"
        override val discountRate get() = 0L
        override val topPrefixTexts
            get() = listOf(
                DisplayText("쿠폰적용가", 10, "#DA120D", false, DisplayText.FontType.RalmelixSans)
            )

    }

    SmallPriceText(data = sampleData)
}

/**
 * Top prefix texts with a positive rate and a non-empty mainPriceColor, so the fallback amount and
 * unit use the parsed color instead of the theme one.
 */
@Preview(showBackground = true)
@Composable
fun PriceTextPreview5() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = ""
        override val mainPriceTitle get() = "9,500"
        override val strikeThroughPrice get() = "9,000"
        override val strikeThroughPriceColor get() = "#DA120D"
        override val priceBottomFixString get() = ""

        override val discountRateColor get() = "#DA120D"

        override val topPrefixTexts
            get() = listOf(
                DisplayText("쿠폰적용가", 10, "#DA120D", false, DisplayText.FontType.RalmelixSans)
            )

        override val mainPriceColor get() = "#DA120D"

        override val discountRate get() = 5L
    }

    SmallPriceText(data = sampleData)
}

/**
 * Width sweep starting at 40dp with flow layout and rate 17; the 70dp and 90dp previews that
 * follow repeat this data to show where items start sharing a line.
 */
@Preview(showBackground = true, widthDp = 40)
@Composable
fun PriceTextPreview5_() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = ""
        override val mainPriceTitle get() = "9,999,999"
        override val strikeThroughPrice get() = "9,000"
        override val strikeThroughPriceColor get() = "#DA120D"
        override val priceBottomFixString get() = ""

        override val discountRateColor get() = "#DA120D"

        override val topPrefixTexts
            get() = listOf(
                DisplayText("쿠폰적용가", 10, "#DA120D", false, DisplayText.FontType.RalmelixSans)
            )

        override val mainPriceColor get() = "#DA120D"

        override val discountRate get() = 17L
    }

    SmallPriceText(data = sampleData, isUseFlowLayout = true)
}

@Preview(showBackground = true, widthDp = 70)
@Composable
fun PriceTextPreview5_70() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = ""
        override val mainPriceTitle get() = "9,999,999"
        override val strikeThroughPrice get() = "9,000"
        override val strikeThroughPriceColor get() = "#DA120D"
        override val priceBottomFixString get() = ""

        override val discountRateColor get() = "#DA120D"

        override val topPrefixTexts
            get() = listOf(
                DisplayText("쿠폰적용가", 10, "#DA120D", false, DisplayText.FontType.RalmelixSans)
            )

        override val mainPriceColor get() = "#DA120D"

        override val discountRate get() = 17L
    }

    SmallPriceText(data = sampleData, isUseFlowLayout = true)
}

@Preview(showBackground = true, widthDp = 90)
@Composable
fun PriceTextPreview5_90() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = ""
        override val mainPriceTitle get() = "9,999,999"
        override val strikeThroughPrice get() = "9,000"
        override val strikeThroughPriceColor get() = "#DA120D"
        override val priceBottomFixString get() = ""

        override val discountRateColor get() = "#DA120D"

        override val topPrefixTexts
            get() = listOf(
                DisplayText("쿠폰적용가", 10, "#DA120D", false, DisplayText.FontType.RalmelixSans)
            )

        override val mainPriceColor get() = "#DA120D"

        override val discountRate get() = 17L
    }

    SmallPriceText(data = sampleData, isUseFlowLayout = true)
}

/**
 * strikeThroughPriceColor is not overridden, so the struck price takes AppTheme.strikeColor when
 * the interface yields null or empty.
 */
@Preview(showBackground = true)
@Composable
fun PriceTextPreview6() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = ""
        override val mainPriceTitle get() = "9,500"
        override val strikeThroughPrice get() = "9,000"
        override val priceBottomFixString get() = ""

        override val discountRateColor get() = "#DA120D"
        override val discountRate get() = 5L
    }

    SmallPriceText(data = sampleData)
}

/**
 * Long amount and struck price at 60dp with flow layout; the struck price stays on one clipped
 * line because soft wrap is off.
 */
@Preview(showBackground = true, widthDp = 60)
@Composable
fun PriceTextPreview6_70() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = ""
        override val mainPriceTitle get() = "9,500,989"
        override val strikeThroughPrice get() = "9,000,999,99"
        override val priceBottomFixString get() = ""

        override val discountRateColor get() = "#DA120D"
        override val discountRate get() = 5L
    }

    SmallPriceText(data = sampleData, isUseFlowLayout = true)
}

/**
 * fontScale 2 at 90dp doubles every sp size while dp paddings and the image box stay unchanged,
 * stressing the flow wrapping.
 */
@Preview(showBackground = true, fontScale = 2f, widthDp = 90)
@Composable
fun PriceTextPreview6_fontScale2() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = ""
        override val mainPriceTitle get() = "91,500,000"
        override val strikeThroughPrice get() = "9,000"
        override val priceBottomFixString get() = ""

        override val discountRateColor get() = "#DA120D"
        override val discountRate get() = 5L
    }

    SmallPriceText(data = sampleData, isUseFlowLayout = true)
}

@Preview(showBackground = true)
@Composable
fun PriceTextPreview7() {
    val sampleData = object : CardInfoData {
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = ""
        override val mainPriceTitle get() = "9,500"
        override val strikeThroughPrice get() = "9,000"
        override val priceBottomFixString get() = ""

        override val topPrefixImageUrl get() = "https://picsum.photos/500/500"

        override val discountRateColor get() = "#DA120D"
        override val strikeThroughPriceColor get() = "#DA120D"
        override val discountRate get() = 5L
        override val topPrefixTexts
            get() = listOf(
                DisplayText("쿠폰적용가", 10, "#DA120D", false, DisplayText.FontType.RalmelixSans)
            )

        override val mainPriceColor get() = "#DA120D"
    }

    SmallPriceText(data = sampleData)
}

/**
 * mainPriceTitle "0" differs from "9,000", so the struck price still shows; the longer
 * pricePrefixString exercises the fallback prefix path.
 */
@Preview(showBackground = true)
@Composable
fun PriceTextPreview8() {
    val sampleData = object : CardInfoData {
        override val priceBottomFixString get() = ""
        override val mainPriceTitle get() = "0"
        override val strikeThroughPrice get() = "9,000"
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = "할부원금"
        override val discountRate: Long = 0
    }

    SmallPriceText(data = sampleData)
}

/**
 * Same data at 50dp with flow layout, letting the prefix and price land on separate lines.
 */
@Preview(showBackground = true, widthDp = 50)
@Composable
fun PriceTextPreview8_2() {
    val sampleData = object : CardInfoData {
        override val priceBottomFixString get() = ""
        override val mainPriceTitle get() = "0"
        override val strikeThroughPrice get() = "9,000"
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = "할부원금"
        override val discountRate: Long = 0
    }

    SmallPriceText(data = sampleData, isUseFlowLayout = true)
}

@Preview(showBackground = true, widthDp = 100, fontScale = 2f)
@Composable
fun PriceTextPreview8_fontScale2() {
    val sampleData = object : CardInfoData {
        override val priceBottomFixString get() = ""
        override val mainPriceTitle get() = "9,999,999"
        override val strikeThroughPrice get() = "9,000"
        override val defaultItemPriceUnit get() = "원"
        override val pricePrefixString get() = "할부원금"
        override val discountRate: Long = 0
    }

    SmallPriceText(data = sampleData, isUseFlowLayout = true)
}

/**
 * The unit "원~" comes from defaultItemPriceUnit, so it is appended after both the struck price and
 * the fallback main price, and the parenthesized caption sits below.
 */
@Preview(showBackground = true)
@Composable
fun PriceTextPreview9() {
    val sampleData = object : CardInfoData {
        override val priceBottomFixString get() = "(9박 10일)"
        override val mainPriceTitle get() = "0"
        override val strikeThroughPrice get() = "999,999"
        override val defaultItemPriceUnit get() = "원~"
        override val discountRate: Long = 0
    }

    SmallPriceText(data = sampleData)
}
