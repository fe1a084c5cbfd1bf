package com.ebay.kr.mage.ui.common

import android.content.Context
import android.text.SpannableStringBuilder

/**
 * The text with its size, colour, boldness and (when [applyFontType]) font applied, or the plain
 * text when [applyStyle] is false. A missing text gives an empty one.
 */
fun DisplayText?.toCharSequence(
    context: Context,
    applyStyle: Boolean = true,
    applyFontType: Boolean = true,
): CharSequence {
    val displayText = this ?: return ""
    if (!applyStyle) return displayText.text.orEmpty()
    val styleSource = if (applyFontType) displayText else displayText.copy(fontType = null)
    return createStyledText(styleSource, context, false, false, null, false) ?: displayText.text.orEmpty()
}

/** The texts one after the other, each styled as [toCharSequence] does, joined by [separator]. */
fun List<DisplayText>?.toCharSequence(
    context: Context,
    applyStyle: Boolean = true,
    applyFontType: Boolean = true,
    separator: CharSequence = "",
): CharSequence {
    val builder = SpannableStringBuilder()
    this?.forEachIndexed { index, displayText ->
        if (index > 0) builder.append(separator)
        builder.append(displayText.toCharSequence(context, applyStyle, applyFontType))
    }
    return builder
}

/**
 * The texts styled as [toCharSequence] does; [preserveDirectValue] keeps each text's own font
 * (its direct style values) as well as its size, colour and boldness.
 */
fun List<DisplayText>?.toCharSequence(
    context: Context,
    preserveDirectValue: Boolean,
): CharSequence = toCharSequence(context, applyStyle = true, applyFontType = preserveDirectValue)

/** The text styled as [toCharSequence] does (the customs info label's form of the call). */
fun DisplayText.toChar(context: Context, applyStyle: Boolean = true): CharSequence =
    toCharSequence(context, applyStyle)
