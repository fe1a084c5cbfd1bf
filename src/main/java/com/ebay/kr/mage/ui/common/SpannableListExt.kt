package com.ebay.kr.mage.ui.common

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan

/**
 * The texts joined into one spannable ([buildJoinedSpannable] with its defaults); with
 * [underlineLink] the whole text is underlined, as a title that opens a link shows it.
 * A null list gives an empty spannable.
 */
fun List<DisplayText>?.buildSpannableList(context: Context, underlineLink: Boolean = false): SpannableStringBuilder {
    val builder = buildJoinedSpannable(this, context)
    if (underlineLink && builder.isNotEmpty()) {
        builder.setSpan(UnderlineSpan(), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}
