/*
 * Turns a platform Spanned into a Compose AnnotatedString. The plain characters are copied first.
 * Then each span attached to the text is mapped to a SpanStyle over the same range, so overlapping
 * spans stack their styles. Spans with no mapping add nothing.
 */
package com.ebay.kr.mage.ui.common

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em

/**
 * A styled platform text (such as the result of `HtmlCompat.fromHtml`) as an annotated string:
 * its characters with the styles its spans give them: bold and italic, colour, underline (links
 * too), strike-through and relative size. Other spans are left out.
 */
fun Spanned.toAnnotatedString(): AnnotatedString {
    val spanned = this
    return AnnotatedString.Builder(spanned.toString()).apply {
        // Asking for Any returns every span in the whole text, whatever its type.
        for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            // A StyleSpan with any other style value, and any unmapped span type, gives null and
            // is skipped. A RelativeSizeSpan's factor becomes an em size, so a factor of 1.5f
            // gives 1.5.em, relative to the surrounding font size.
            val style = when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                    Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                    Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                    else -> null
                }
                is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
                is UnderlineSpan, is URLSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)
                is RelativeSizeSpan -> SpanStyle(fontSize = span.sizeChange.em)
                else -> null
            }
            // getSpanStart gives -1 for a span that is no longer attached. The range check drops
            // that case and any span whose start lies past its end, so addStyle only gets valid
            // ranges.
            if (style != null && start in 0..end) {
                addStyle(style, start, end)
            }
        }
    }.toAnnotatedString()
}
