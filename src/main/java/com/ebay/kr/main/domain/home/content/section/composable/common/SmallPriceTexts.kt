package com.ebay.kr.main.domain.home.content.section.composable.common

import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

/**
 * This text styled as [toAnnotatedString] styles it. With [wordBreak] a line may break at its
 * spaces; without it the spaces are made non-breaking, so the text wraps only as a whole.
 */
fun DisplayText?.toAnnotatedString(wordBreak: Boolean): AnnotatedString {
    if (this == null || wordBreak) return toAnnotatedString()
    return copy(text = text?.replace(' ', '\u00A0')).toAnnotatedString()
}
