package com.ebay.kr.main.domain.home.content.section.viewholder.deal.child

import android.graphics.Typeface
import android.text.SpannableString
import android.view.View
import com.ebay.kr.mage.common.extension.makePriceSpanText
import com.ebay.kr.mage.common.extension.visibleIf

/**
 * Shows this view when [visible] and then runs [block] on it; hides it (gone) otherwise, without
 * running [block].
 */
inline fun <T : View> T.setVisibilityAndApply(visible: Boolean, block: T.() -> Unit) {
    visibleIf(visible) { block() }
}

/**
 * The price text with its digits in [textSize] px and [typeface]; a font that failed to load
 * leaves the digits in the view's own typeface (only their size changes).
 */
fun String.makePriceSpanText(textSize: Int, typeface: Typeface?): SpannableString =
    makePriceSpanText(textSize, typeface ?: Typeface.DEFAULT)
