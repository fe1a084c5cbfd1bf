package com.ebay.kr.mage.common.extension

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.ebay.kr.mage.common.CustomTypefaceSizeColorSpan
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

/** [value] is neither null nor empty (the plain-call form of [CharSequence.isNotNullOrEmpty]). */
@OptIn(ExperimentalContracts::class)
@JvmName("isNotNullOrEmptyValue")
fun isNotNullOrEmpty(value: CharSequence?): Boolean {
    contract { returns(true) implies (value != null) }
    return !value.isNullOrEmpty()
}

/** True for a text with at least one character (blank counts); null and "" have none. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.hasContent(): Boolean {
    contract { returns(true) implies (this@hasContent != null) }
    return !isNullOrEmpty()
}

@OptIn(ExperimentalContracts::class)
fun CharSequence?.hasValue(): Boolean {
    contract { returns(true) implies (this@hasValue != null) }
    return !isNullOrBlank()
}

@OptIn(ExperimentalContracts::class)
fun CharSequence?.hasText(): Boolean {
    contract { returns(true) implies (this@hasText != null) }
    return !isNullOrBlank()
}

/**
 * Sets the price in this text (its first run of digits and commas) in [textSize] px and
 * [typeface], leaving the rest (the currency word, for example) as it is.
 */
fun String.makePriceSpanText(textSize: Int, typeface: Typeface): SpannableString {
    val spannable = SpannableString(this)
    val match = Regex("[0-9][0-9,]*").find(this) ?: return spannable
    val start = match.range.first
    val end = match.range.last + 1
    spannable.setSpan(AbsoluteSizeSpan(textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(CustomTypefaceSizeColorSpan("", typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrBlank(): Boolean {
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    return !isNullOrBlank()
}

/** The key a tracking parameter is sent under: the key trimmed and in lower case. */
fun String.toTrackingKey(): String = trim().lowercase(java.util.Locale.ROOT)

/** Whether this text is null or has no characters. */
fun CharSequence?.isEmptyOrNull(): Boolean = this == null || this.isEmpty()
