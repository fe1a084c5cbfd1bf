package com.ebay.kr.mage.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/**
 * Server display texts as Compose AnnotatedStrings, in their colour, size and weight (see
 * [toAnnotatedString] and [buildAnnotatedText]).
 */
object DisplayTextUtils {

    /** One text; a missing text gives an empty string. */
    @JvmStatic
    fun toAnnotatedString(text: DisplayText?): AnnotatedString = text.toAnnotatedString()

    /** The texts one after the other; a missing list gives an empty string. */
    @JvmStatic
    fun toAnnotatedString(texts: List<DisplayText>?): AnnotatedString = texts.toAnnotatedString()

    /** The texts one after the other; with [singleLine] their line breaks become spaces. */
    @JvmStatic
    fun toAnnotatedString(texts: List<DisplayText>?, singleLine: Boolean): AnnotatedString =
        if (singleLine) {
            texts?.map { it.copy(text = it.text?.replace('\n', ' ')) }.toAnnotatedString()
        } else {
            texts.toAnnotatedString()
        }

    /** The texts joined by [separator]. */
    @Composable
    @JvmStatic
    fun toAnnotatedString(texts: List<DisplayText>?, separator: String): AnnotatedString =
        buildJoinedText(texts, separator)

    /**
     * One text in its style as [buildAnnotatedText] measures it; with [maxLines] above 0 only that
     * many of its lines are kept.
     */
    @Composable
    @JvmStatic
    fun toAnnotatedString(
        text: DisplayText,
        isPaintSpCalculated: Boolean,
        sizeAt10Sp: Float?,
        isDpSpUnit: Boolean,
        isSizeAt10PaintSp: Boolean,
        maxLines: Int = 0,
    ): AnnotatedString {
        val shown = if (maxLines > 0) {
            text.copy(text = text.text?.lineSequence()?.take(maxLines)?.joinToString("\n"))
        } else {
            text
        }
        return shown.buildAnnotatedText(isPaintSpCalculated, sizeAt10Sp, isDpSpUnit, isSizeAt10PaintSp)
    }

    /** One text as [toAnnotatedString] makes it. */
    @JvmStatic
    fun toAnnotatedText(text: DisplayText?): AnnotatedString = text.toAnnotatedString()
}
