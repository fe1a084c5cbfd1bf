package com.ebay.kr.mage.common.extension

/** True when the text holds no number: null, blank, or not a whole number ("", " ", "abc"; "3" is a number). */
fun String?.isNullOrBlankNumber(): Boolean = isNullOrBlank() || trim().toLongOrNull() == null
