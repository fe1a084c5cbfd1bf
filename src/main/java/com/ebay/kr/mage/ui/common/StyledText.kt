package com.ebay.kr.mage.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/**
 * [text] in its own style (colour, size, weight) as an AnnotatedString; the settings are those of
 * [buildAnnotatedText].
 */
@Composable
fun rememberStyledText(
    text: DisplayText,
    sizeAt10Sp: Float?,
    isDpSpUnit: Boolean,
    isSizeAt10PaintSp: Boolean,
): AnnotatedString = text.buildAnnotatedText(false, sizeAt10Sp, isDpSpUnit, isSizeAt10PaintSp)
