package app.util3

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import util.AppUtils

/** This text with its digits set in [size] px and [style] (see [AppUtils.spanDigits]). */
fun String.span(size: Int, style: Typeface, prefix: Boolean): SpannableStringBuilder =
    AppUtils.spanDigits(this, size, style, prefix)
