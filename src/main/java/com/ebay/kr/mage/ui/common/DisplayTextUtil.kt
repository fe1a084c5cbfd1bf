/*
 * Turns a DisplayText into drawing data. measureFontMetrics builds a Paint with the DisplayText's
 * size and typeface to read its font metrics, and createStyledText wraps the text in a
 * SpannableString carrying typeface, color and size. Both functions pick the font and scale the
 * size the same way, so metrics measured with the same DisplayText and density flag describe the
 * styled text. createStyledText can then use such metrics in an extra metric span. It returns null
 * instead of throwing.
 */
package com.ebay.kr.mage.ui.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import color.ColorParser
import com.ebay.kr.mage.R
import com.ebay.kr.mage.common.CustomTypefaceSizeColorSpan
import com.ebay.kr.mage.common.extension.KindedMetricSpan
import androidx.core.content.res.ResourcesCompat
import log.LogDispatcher

fun measureFontMetrics(displayText: DisplayText, context: Context, isScaledDensity: Boolean): Paint.FontMetrics {
    val paint = Paint()
    // A missing size falls back to 10. With isScaledDensity true the size is multiplied by
    // density, otherwise by scaledDensity, so size 12 at density 3.0 gives a 36px text size.
    val fontSize = displayText.size?.toFloat() ?: 10f
    paint.textSize = if (isScaledDensity) {
        fontSize * Resources.getSystem().displayMetrics.density
    } else {
        fontSize * Resources.getSystem().displayMetrics.scaledDensity
    }
    // Only RalmelixSans loads bundled fonts. A null fontType or System uses the default typeface,
    // and a null isBold counts as not bold.
    val textFont = when (displayText.fontType) {
        DisplayText.FontType.RalmelixSans -> when (displayText.isBold) {
            true -> ResourcesCompat.getFont(context, R.font.ralmelix_sans_bold)
            else -> ResourcesCompat.getFont(context, R.font.ralmelix_sans_medium)
        }

        else -> when (displayText.isBold) {
            true -> Typeface.defaultFromStyle(Typeface.BOLD)
            false -> Typeface.defaultFromStyle(Typeface.NORMAL)
            else -> Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
    paint.typeface = textFont
    // fontMetrics depends on both textSize and typeface, so both must be set before it is read.
    return paint.fontMetrics
}

fun createStyledText(
    displayText: DisplayText?,
    context: Context,
    isSubstituteAction: Boolean,
    isScaledDensity: Boolean,
    fontMetrics: Paint.FontMetrics?,
    isTextWeight2: Boolean,
): SpannableString? {
    // A null displayText yields null without logging anything.
    return displayText?.let {
        runCatching {
            // A missing color uses the default_black resource.
            val textColor = displayText.color?.let {
                ColorParser.parseColor(it)
            } ?: context.getColor(R.color.default_black)
            val styledText = SpannableString(displayText.text)
            val typeface = when (displayText.fontType) {
                DisplayText.FontType.RalmelixSans -> when (displayText.isBold) {
                    true -> ResourcesCompat.getFont(context, R.font.ralmelix_sans_bold)
                    else -> ResourcesCompat.getFont(context, R.font.ralmelix_sans_medium)
                }

                else -> when (displayText.isBold) {
                    true -> Typeface.defaultFromStyle(Typeface.BOLD)
                    false -> Typeface.defaultFromStyle(Typeface.NORMAL)
                    else -> Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
            val fontSize = displayText.size?.toFloat() ?: 10f
            // The span covers the whole text. With INCLUSIVE_EXCLUSIVE, text inserted at the start
            // takes this style and text appended at the end does not.
            styledText.setSpan(
                CustomTypefaceSizeColorSpan(
                    "",
                    typeface,
                    textColor,
                    if (isScaledDensity) {
                        fontSize * Resources.getSystem().displayMetrics.density
                    } else {
                        fontSize * Resources.getSystem().displayMetrics.scaledDensity
                    },
                ),
                0,
                styledText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            // The metric span is added only for substitute actions that are not text weight 2 and
            // only when metrics were supplied. Otherwise the text keeps just the typeface, size
            // and color span.
            if (isSubstituteAction && !isTextWeight2 && fontMetrics != null) {
                styledText.setSpan(
                    KindedMetricSpan(
                        fontMetrics,
                        0,
                    ),
                    0,
                    styledText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            styledText
        }.onFailure {
            // Any exception in the block is caught. Its message is logged only if it is non-null,
            // and the function returns null either way.
            it.message?.let {
                LogDispatcher.instance.logWarn(it)
            }
        }.getOrNull()
    }
}
