package com.ebay.kr.mage.ui.common

import android.content.Context
import androidx.core.text.HtmlCompat

/**
 * This text as shown: read as HTML (its tags styled) when [isHtml], else as it is; a missing text
 * gives an empty one.
 */
fun String?.toCharSequence(context: Context, isHtml: Boolean): CharSequence {
    val text = this ?: return ""
    return if (isHtml) HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY) else text
}
