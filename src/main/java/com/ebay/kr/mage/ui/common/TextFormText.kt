package com.ebay.kr.mage.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.buildAnnotatedString

/** Inline content id of the registered-item icon that [textFormAnnotatedString] puts before its text. */
const val TEXT_FORM_REGISTER_ICON_ID = "textFormRegisterIcon"

/** Inline content id of the local-delivery icon that [textFormAnnotatedString] puts before its text. */
const val TEXT_FORM_LOCAL_DELIVERY_ICON_ID = "textFormLocalDeliveryIcon"

/**
 * [texts] joined with [separator] (none when null), each styled as [buildJoinedText] styles it.
 */
@Composable
fun buildAnnotatedText(
    texts: List<DisplayText>?,
    separator: String?,
    isPaintSpCalculated: Boolean = false,
    isDpSpUnit: Boolean = false,
): AnnotatedString = buildJoinedText(texts, separator.orEmpty(), isPaintSpCalculated, isDpSpUnit)

/**
 * A delivery tag's or info label's texts as one styled line, joined as [buildAnnotatedText] joins
 * them ([separator] between them, none when null).
 */
@Composable
fun List<DisplayText>?.buildSpannableDeliveryTagText(
    separator: String?,
    isPaintSpCalculated: Boolean = false,
    isDpSpUnit: Boolean = false,
): AnnotatedString = buildAnnotatedText(this, separator, isPaintSpCalculated, isDpSpUnit)

/** A display text line: [texts] joined as [buildAnnotatedText] joins them. */
@Composable
fun buildDisplayText(
    texts: List<DisplayText>?,
    separator: String?,
    isPaintSpCalculated: Boolean = false,
    isDpSpUnit: Boolean = false,
): AnnotatedString = buildAnnotatedText(texts, separator, isPaintSpCalculated, isDpSpUnit)

/**
 * A card's text form: [originText] styled and run together, after the registered-item icon and the
 * local-delivery icon when asked for. The icons are inline content slots
 * ([TEXT_FORM_REGISTER_ICON_ID], [TEXT_FORM_LOCAL_DELIVERY_ICON_ID]) that a Text given the matching
 * inline content draws; elsewhere each stands as a space.
 */
fun textFormAnnotatedString(
    originText: List<DisplayText>?,
    hasRegisterIcon: Boolean,
    hasLocalDeliveryIcon: Boolean,
): AnnotatedString = buildAnnotatedString {
    if (hasRegisterIcon) appendInlineContent(TEXT_FORM_REGISTER_ICON_ID, " ")
    if (hasLocalDeliveryIcon) appendInlineContent(TEXT_FORM_LOCAL_DELIVERY_ICON_ID, " ")
    append(originText.joinToAnnotatedString(applyStyle = true))
}

/** The texts one after the other; with [singleLine] their line breaks become spaces. */
fun List<DisplayText>?.toAnnotatedString(singleLine: Boolean): AnnotatedString =
    DisplayTextUtils.toAnnotatedString(this, singleLine)

/** [buildDisplayText] of [texts] run together, with no separator. */
@Composable
fun buildDisplayText(texts: List<DisplayText>?): AnnotatedString = buildDisplayText(texts, null)
