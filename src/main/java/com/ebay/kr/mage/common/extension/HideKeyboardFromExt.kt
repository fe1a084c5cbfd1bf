package com.ebay.kr.mage.common.extension

import android.view.View
import androidx.core.text.HtmlCompat

/** Hides the soft keyboard from the window [view] is in (a tap on a screen's empty area). */
fun hideKeyboardFrom(view: View) = view.hideKeyboard()

/** [html] (a string resource with simple tags) as styled text for a TextView. */
fun parseHtml(html: String): CharSequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
