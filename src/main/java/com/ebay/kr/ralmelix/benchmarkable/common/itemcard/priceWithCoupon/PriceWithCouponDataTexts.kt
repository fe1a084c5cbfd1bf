package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon

import android.text.Spanned
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

/*
 * The lines of a PriceWithCouponData as PriceInfoData takes them (see PriceWithCouponData.toComposeData):
 * a line the source hands over already built (the *Char values) is taken with its spans, otherwise
 * its styled texts are joined; a line with neither is absent (null).
 */

private fun line(built: CharSequence?, texts: List<DisplayText>?): AnnotatedString? = when {
    built is AnnotatedString -> built
    built is Spanned -> built.toAnnotatedString()
    built != null -> AnnotatedString(built.toString())
    texts.isNullOrEmpty() -> null
    else -> texts.toAnnotatedString()
}

/** The struck-through original price with its currency unit. */
val PriceWithCouponData.originPrice: AnnotatedString?
    get() = line(originPriceChar, originPriceWithCurrency)

/** The label of the coupon price ("쿠폰적용가"). */
fun PriceWithCouponData.discountText(): AnnotatedString? = line(discountTextChar, couponName)

fun PriceWithCouponData.priceText(): AnnotatedString? = line(priceTextChar, priceText)

/** The unit of a monthly price ("월"). */
fun PriceWithCouponData.monthText(): AnnotatedString? = line(null, priceUnit)

fun PriceWithCouponData.discountRate(): AnnotatedString? = line(discountRateChar, discountRate)

fun PriceWithCouponData.itemPrice(): AnnotatedString? = line(itemPriceChar, itemPrice)

fun PriceWithCouponData.subPriceInfo(): AnnotatedString? = line(subPriceInfoChar, subPriceInfo)

fun PriceWithCouponData.bottomSubPriceInfo(): AnnotatedString? = line(bottomSubPriceInfoChar, bottomSubPriceInfo)
