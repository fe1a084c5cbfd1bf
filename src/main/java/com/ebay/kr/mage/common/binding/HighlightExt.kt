package com.ebay.kr.mage.common.binding

import android.text.Spannable
import android.text.style.ForegroundColorSpan

/** Colours the first occurrence of [text] in this text with [color]; an empty or absent text changes nothing. */
fun Spannable.highlight(text: String?, color: Int) {
    if (text.isNullOrEmpty()) return
    val start = toString().indexOf(text)
    if (start < 0) return
    setSpan(ForegroundColorSpan(color), start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
