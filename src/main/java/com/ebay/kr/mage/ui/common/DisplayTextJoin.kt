package com.ebay.kr.mage.ui.common

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/**
 * These texts as one AnnotatedString: with [applyStyle] each in its own colour, size and weight
 * (as [toAnnotatedString] makes it), else as plain text; with [showLineBreak] each on its own line,
 * with [wordBreak] separated by a space, else run together. A missing list gives an empty string.
 */
fun List<DisplayText?>?.joinToAnnotatedString(
    showLineBreak: Boolean = false,
    applyStyle: Boolean = false,
    wordBreak: Boolean = false,
): AnnotatedString = buildAnnotatedString {
    val separator = when {
        showLineBreak -> "\n"
        wordBreak -> " "
        else -> ""
    }
    this@joinToAnnotatedString?.filterNotNull()?.forEachIndexed { index, text ->
        if (index > 0) append(separator)
        if (applyStyle) append(text.toAnnotatedString()) else append(text.text.orEmpty())
    }
}

/** The texts, styled, one after the other (see [joinToAnnotatedString]). */
fun annotatedStringOf(texts: List<DisplayText?>?): AnnotatedString = texts.joinToAnnotatedString(applyStyle = true)

/** The texts, styled, one after the other, as a tab's title draws them (see [annotatedStringOf]). */
fun annotatedTextOf(texts: List<DisplayText?>?): AnnotatedString = annotatedStringOf(texts)

/** One text, styled (see [toAnnotatedString]). */
fun annotatedStringOf(text: DisplayText?): AnnotatedString = text.toAnnotatedString()

/** A comment line made of [texts], styled, run together. */
fun buildAnnotatedComment(texts: List<DisplayText?>?): AnnotatedString = texts.joinToAnnotatedString(applyStyle = true)

/** A content text, styled. */
fun buildAnnotatedContent(text: DisplayText?): AnnotatedString = text.toAnnotatedString()

/** One text: with [applyStyle] in its own colour, size and weight (see [toAnnotatedString]), else as plain text. */
fun DisplayText?.toAnnotatedString(applyStyle: Boolean): AnnotatedString =
    if (applyStyle) toAnnotatedString() else AnnotatedString(this?.text.orEmpty())

/**
 * One text as a title segment: in its own colour, size and weight (see [toAnnotatedString]); with
 * [useDefaultWeightAsBold] a text that says nothing of its weight is drawn bold.
 */
fun DisplayText?.toAnnotatedText(useDefaultWeightAsBold: Boolean = false): AnnotatedString =
    if (useDefaultWeightAsBold && this != null && isBold == null) copy(isBold = true).toAnnotatedString() else toAnnotatedString()

/**
 * These texts as one AnnotatedString, [separator] between them: with [applyStyle] each in its own
 * colour, size and weight (as [toAnnotatedString] makes it), else as plain text. A missing list
 * gives an empty string.
 */
fun List<DisplayText?>?.format(separator: String = "", applyStyle: Boolean = false): AnnotatedString =
    buildAnnotatedString {
        this@format?.filterNotNull()?.forEachIndexed { index, text ->
            if (index > 0) append(separator)
            if (applyStyle) append(text.toAnnotatedString()) else append(text.text.orEmpty())
        }
    }

/**
 * A price's texts (its digits and its unit, as [priceToWonDisplayText] makes them) as one
 * AnnotatedString, each in its own colour, size and weight; with [scaleLineThrough] the whole price
 * is struck through (an original price shown beside the discounted one).
 */
fun List<DisplayText>?.toPriceAnnotatedString(scaleLineThrough: Boolean = false): AnnotatedString {
    val price = toAnnotatedString()
    if (!scaleLineThrough || price.isEmpty()) return price
    return buildAnnotatedString {
        append(price)
        addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), 0, price.length)
    }
}
