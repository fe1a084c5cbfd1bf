package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

/*
 * The price block's texts as its previews (PriceTextPreviewLarge/Medium/Small) write them.
 */

/**
 * One text of the price block: [text] in [fontSize] (sp) and [color] in [fontType], struck through
 * when [lineThrough] (a price before discount).
 */
class PriceBlockText(
    val text: String,
    val fontSize: Int,
    val color: String,
    val lineThrough: Boolean,
    val fontType: DisplayText.FontType?,
) {
    /** The text styled (see [DisplayText.toAnnotatedString]); with [hideUnit] without a closing won unit. */
    fun toAnnotatedString(hideUnit: Boolean = false): AnnotatedString {
        val styled = DisplayText(text = text, size = fontSize, color = color, fontType = fontType).toAnnotatedString(hideUnit = hideUnit)
        if (!lineThrough || styled.isEmpty()) return styled
        return buildAnnotatedString {
            append(styled)
            addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), 0, styled.length)
        }
    }
}

/** A price block text (see [PriceBlockText]). */
fun DisplayText(
    text: String,
    fontSize: Int,
    color: String,
    lineThrough: Boolean,
    fontType: DisplayText.FontType?,
): PriceBlockText = PriceBlockText(text, fontSize, color, lineThrough, fontType)

/**
 * This text styled in its own size, colour and weight (mage's toAnnotatedString); with [hideUnit]
 * a price's won unit ("원") at its end is left out, for a text whose unit is shown apart or not
 * at all.
 */
fun DisplayText?.toAnnotatedString(hideUnit: Boolean): AnnotatedString {
    val displayText = this ?: return AnnotatedString("")
    val shown = if (hideUnit) displayText.copy(text = displayText.text?.removeSuffix(WON_UNIT)?.trimEnd()) else displayText
    return shown.toAnnotatedString()
}

/** The unit a won price ends with. */
private const val WON_UNIT = "원"
